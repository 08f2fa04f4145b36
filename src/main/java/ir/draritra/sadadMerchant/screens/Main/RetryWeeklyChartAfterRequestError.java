package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a validation error; reissues the identical weekly chart request.
 */
class ChartKindBRetryTask1 implements Runnable {
    final ChartKindBCallback callback;

    ChartKindBRetryTask1(ChartKindBCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.showMessage(callback.startDate, callback.endDate, callback.merchant);
    }

}
