package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a network error; reloads merchants with the original refreshing flag.
 */
class MerchantsRetryTask2 implements Runnable {
    final MerchantsCallback callback;

    MerchantsRetryTask2(MerchantsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.setRefreshing(callback.refreshing);
    }

}
