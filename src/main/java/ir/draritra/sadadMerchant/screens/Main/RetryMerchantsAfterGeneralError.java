package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a general failure; reloads merchants with the original refreshing flag.
 */
class MerchantsRetryTask3 implements Runnable {
    final MerchantsCallback callback;

    MerchantsRetryTask3(MerchantsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.setRefreshing(callback.refreshing);
    }

}
