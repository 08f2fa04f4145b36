package ir.draritra.sadadMerchant.screens.Main;

/**
 * Retry after a server error; reloads merchants with the original refreshing flag.
 */
class MerchantsRetryTask4 implements Runnable {
    final MerchantsCallback callback;

    MerchantsRetryTask4(MerchantsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.setRefreshing(callback.refreshing);
    }

}
