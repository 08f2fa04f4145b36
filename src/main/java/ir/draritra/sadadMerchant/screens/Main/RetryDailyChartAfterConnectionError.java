package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a network error; reissues the identical daily chart request.
 */
class ChartKindARetryTask2 implements Runnable {
    final ChartKindACallback callback;

    ChartKindARetryTask2(ChartKindACallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.showDialog(callback.startDate, callback.endDate, callback.merchant);
    }

}
