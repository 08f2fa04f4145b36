/*
 * Runnable given to showFailure after a daily chart connection error. Running it repeats
 * loadDailyChart with the callback's stored dates and merchant.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryDailyChartAfterConnectionError implements Runnable {
    final DailyChartCallback callback;

    RetryDailyChartAfterConnectionError(DailyChartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadDailyChart(callback.startDate, callback.endDate, callback.merchant);
    }

}
