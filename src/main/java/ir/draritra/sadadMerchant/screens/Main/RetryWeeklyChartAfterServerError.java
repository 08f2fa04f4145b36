package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a server error; reissues the identical weekly chart request.
 */
class ChartKindBRetryTask4 implements Runnable {
    final ChartKindBCallback callback;

    ChartKindBRetryTask4(ChartKindBCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.showMessage(callback.startDate, callback.endDate, callback.merchant);
    }

}
