/*
 * Retry task for a general merchant list failure. It calls loadMerchants with the callback's
 * refreshing flag.
 */
package ir.draritra.sadadMerchant.screens.Main;

class RetryMerchantsAfterGeneralError implements Runnable {
    final MerchantsCallback callback;

    RetryMerchantsAfterGeneralError(MerchantsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.loadMerchants(callback.refreshing);
    }

}
