/*
 * Retry task for a merchant list server error. It reruns loadMerchants with the callback's
 * refreshing flag.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryMerchantsAfterServerError implements Runnable {
    final MerchantsCallback callback;

    RetryMerchantsAfterServerError(MerchantsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadMerchants(callback.refreshing);
    }

}
