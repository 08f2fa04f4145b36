/*
 * Retry task for a weekly chart server error. It repeats loadWeeklyChart with the callback's dates
 * and merchant.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryWeeklyChartAfterServerError implements Runnable {
    final WeeklyChartCallback callback;

    RetryWeeklyChartAfterServerError(WeeklyChartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadWeeklyChart(callback.startDate, callback.endDate, callback.merchant);
    }

}
