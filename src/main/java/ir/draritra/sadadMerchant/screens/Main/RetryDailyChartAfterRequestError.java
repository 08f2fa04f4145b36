/*
 * Retry task for a daily chart validation error. It repeats loadDailyChart with the callback's
 * stored dates and merchant.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryDailyChartAfterRequestError implements Runnable {
    final DailyChartCallback callback;

    RetryDailyChartAfterRequestError(DailyChartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadDailyChart(callback.startDate, callback.endDate, callback.merchant);
    }

}
