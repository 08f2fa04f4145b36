package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a server error; reissues the identical daily chart request.
 */
class ChartKindARetryTask4 implements Runnable {
    final ChartKindACallback callback;

    ChartKindARetryTask4(ChartKindACallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.showDialog(callback.startDate, callback.endDate, callback.merchant);
    }

}
