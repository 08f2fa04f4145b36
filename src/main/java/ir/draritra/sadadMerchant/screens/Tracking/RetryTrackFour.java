/*
 * Retry action offered after a server error; it resends the done request for the callback's track
 * through its presenter.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

class RetryTrackFour implements Runnable {
    final SetDoneCallback callback;

    RetryTrackFour(SetDoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.onDoneClicked(callback.track);
    }
}
