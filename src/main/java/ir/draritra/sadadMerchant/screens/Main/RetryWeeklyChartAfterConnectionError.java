/*
 * Runnable given to showFailure after a weekly chart connection error. It repeats loadWeeklyChart
 * with the callback's stored dates and merchant.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryWeeklyChartAfterConnectionError implements Runnable {
    final WeeklyChartCallback callback;

    RetryWeeklyChartAfterConnectionError(WeeklyChartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadWeeklyChart(callback.startDate, callback.endDate, callback.merchant);
    }

}
