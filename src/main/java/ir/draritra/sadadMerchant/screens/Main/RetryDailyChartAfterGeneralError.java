package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a general failure; reissues the identical daily chart request.
 */
class ChartKindARetryTask3 implements Runnable {
    final ChartKindACallback callback;

    ChartKindARetryTask3(ChartKindACallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.showDialog(callback.startDate, callback.endDate, callback.merchant);
    }

}
