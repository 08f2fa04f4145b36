package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a validation error; reloads merchants with the original refreshing flag.
 */
class MerchantsRetryTask1 implements Runnable {
    final MerchantsCallback callback;

    MerchantsRetryTask1(MerchantsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.setRefreshing(callback.refreshing);
    }

}
