/*
 * Runnable for the success dialog: when run, it casts the presenter's view to an Activity and
 * triggers that Activity's back navigation.
 */
package ir.draritra.sadadMerchant.screens.RequestNewRoll;

import android.app.Activity;

class OnBackPressedRunnable implements Runnable {

    final RequestNewRollCallback callback;

    OnBackPressedRunnable(RequestNewRollCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((Activity) callback.presenter.getView()).onBackPressed();
    }
}
