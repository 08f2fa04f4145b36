package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a general failure; reissues the identical weekly chart request.
 */
class ChartKindBRetryTask3 implements Runnable {
    final ChartKindBCallback callback;

    ChartKindBRetryTask3(ChartKindBCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.showMessage(callback.startDate, callback.endDate, callback.merchant);
    }

}
