/*
 * Retry action for a general failure: calls presenter.submitRequest again with the saved terminal
 * and damage-type values, so the open-roll check repeats.
 */
package ir.draritra.sadadMerchant.screens.RequestNewRoll;

class RetryRollAfterGeneralError implements Runnable {

    final RequestNewRollCallback callback;

    RetryRollAfterGeneralError(RequestNewRollCallback callback) {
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
