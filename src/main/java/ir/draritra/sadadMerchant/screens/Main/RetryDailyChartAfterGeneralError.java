/*
 * Retry task for a general daily chart failure. It reissues loadDailyChart with the arguments kept
 * in the callback.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryDailyChartAfterGeneralError implements Runnable {
    final DailyChartCallback callback;

    RetryDailyChartAfterGeneralError(DailyChartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadDailyChart(callback.startDate, callback.endDate, callback.merchant);
    }

}
