/*
 * Retry task for a weekly chart validation error. It repeats loadWeeklyChart with the callback's
 * stored dates and merchant.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryWeeklyChartAfterRequestError implements Runnable {
    final WeeklyChartCallback callback;

    RetryWeeklyChartAfterRequestError(WeeklyChartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadWeeklyChart(callback.startDate, callback.endDate, callback.merchant);
    }

}
