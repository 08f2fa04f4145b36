/*
 * Retry task for a merchant list connection error. It runs loadMerchants again with the callback's
 * refreshing flag.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryMerchantsAfterConnectionError implements Runnable {
    final MerchantsCallback callback;

    RetryMerchantsAfterConnectionError(MerchantsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadMerchants(callback.refreshing);
    }

}
