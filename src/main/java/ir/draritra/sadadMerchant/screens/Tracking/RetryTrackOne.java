/*
 * Retry action offered after a validation error; it resends the done request for the callback's
 * track through its presenter.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

class RetryTrackOne implements Runnable {
    final SetDoneCallback callback;

    RetryTrackOne(SetDoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.onDoneClicked(callback.track);
    }
}
