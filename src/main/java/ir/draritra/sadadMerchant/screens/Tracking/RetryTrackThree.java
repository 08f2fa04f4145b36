/*
 * Retry action offered after a general failure; it resends the done request for the callback's
 * track through its presenter.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

class RetryTrackThree implements Runnable {
    final SetDoneCallback callback;

    RetryTrackThree(SetDoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.onDoneClicked(callback.track);
    }
}
