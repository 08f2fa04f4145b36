/*
 * Retry task for a general weekly chart failure. It reissues loadWeeklyChart with the start date,
 * end date and merchant kept in the callback.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryWeeklyChartAfterGeneralError implements Runnable {
    final WeeklyChartCallback callback;

    RetryWeeklyChartAfterGeneralError(WeeklyChartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadWeeklyChart(callback.startDate, callback.endDate, callback.merchant);
    }

}
