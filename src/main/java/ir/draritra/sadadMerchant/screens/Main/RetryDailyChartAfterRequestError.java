package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a validation error; reissues the identical daily chart request.
 */
class ChartKindARetryTask1 implements Runnable {
    final ChartKindACallback callback;

    ChartKindARetryTask1(ChartKindACallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.showDialog(callback.startDate, callback.endDate, callback.merchant);
    }

}
