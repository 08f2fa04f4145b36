package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a network error; reissues the identical weekly chart request.
 */
class ChartKindBRetryTask2 implements Runnable {
    final ChartKindBCallback callback;

    ChartKindBRetryTask2(ChartKindBCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.showMessage(callback.startDate, callback.endDate, callback.merchant);
    }

}
