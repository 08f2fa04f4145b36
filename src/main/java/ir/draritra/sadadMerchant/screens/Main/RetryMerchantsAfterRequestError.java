/*
 * Retry task for a merchant list validation error. It calls loadMerchants with the callback's
 * refreshing flag.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryMerchantsAfterRequestError implements Runnable {
    final MerchantsCallback callback;

    RetryMerchantsAfterRequestError(MerchantsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadMerchants(callback.refreshing);
    }

}
