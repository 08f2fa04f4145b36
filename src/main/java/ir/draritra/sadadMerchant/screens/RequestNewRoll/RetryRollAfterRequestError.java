/*
 * Retry action for a validation failure: calls presenter.submitRequest again with the saved
 * terminal and damage-type values, repeating the open-roll check.
 */
package ir.draritra.sadadMerchant.screens.RequestNewRoll;

class RetryRollAfterRequestError implements Runnable {

    final RequestNewRollCallback callback;

    RetryRollAfterRequestError(RequestNewRollCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.submitRequest(
                callback.terminalId,
                callback.damageTypeCode,
                callback.damageTypeDesc);
    }
}
