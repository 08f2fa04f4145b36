/*
 * Handles the server's reply to a request that marks one track as done, for TrackingPresenter. On
 * success it marks the track done, both locally and in RepositoryTracks, and refreshes its row. On
 * each of the four error kinds it hides the loading indicator and shows the message with a retry
 * Runnable, which calls presenter.onDoneClicked again for the same track.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import android.app.Activity;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;

class SetDoneCallback implements ResponseCallback<ResponseBase> {

    final TrackingPresenter presenter;
    final ResponseTrack track;

    SetDoneCallback(TrackingPresenter presenter, ResponseTrack track) {
        this.presenter = presenter;
        this.track = track;
    }

    @Override
    public void onSuccess(ResponseBase response) {
        // setDone runs before updateTrack so the stored copy is saved as done. updateItem runs
        // last so the row rebinds with its done button hidden.
        track.setDone(true);
        RepositoryTracks.updateTrack(track);
        presenter.getView().showLoading(false);
        // The view is cast to Activity to read the string, so the presenter's view must be an
        // Activity.
        presenter.getView().showSuccess(((Activity) presenter.getView()).getString(R.string.success_operation), null);
        presenter.getView().updateItem(track);
    }

    // Each failure offers a retry that re-sends the "done" request for the same track
    @Override
    public void onFailure(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true,  null,new RetryTrackThree(this), null);
    }

    @Override
    public void onNetworkError(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true, null,new RetryTrackTwo(this), null);
    }

    @Override
    public void onServerError(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true, null,new RetryTrackFour(this), null);
    }

    @Override
    public void onValidationError(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true,  null, new RetryTrackOne(this), null);
    }
}
