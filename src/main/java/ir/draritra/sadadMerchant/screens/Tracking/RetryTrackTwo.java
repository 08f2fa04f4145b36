/*
 * Retry action offered after a network error; it resends the done request for the callback's track
 * through its presenter.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

class RetryTrackTwo implements Runnable {
    final SetDoneCallback callback;

    RetryTrackTwo(SetDoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.onDoneClicked(callback.track);
    }
}
