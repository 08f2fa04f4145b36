/*
 * Retry task for a daily chart server error. It repeats loadDailyChart with the callback's dates
 * and merchant.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryDailyChartAfterServerError implements Runnable {
    final DailyChartCallback callback;

    RetryDailyChartAfterServerError(DailyChartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadDailyChart(callback.startDate, callback.endDate, callback.merchant);
    }

}
