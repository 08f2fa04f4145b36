/*
 * Presenter for the tracking screen: it loads stored tracks into the view, asks the server to mark
 * a track done, and queries a terminal's situation. Each network call builds a request with the
 * membership id from RepositoryBaseInfo, attaches a callback and passes the task to
 * addSubscription. The callbacks report back through getView(), so the view attached in the
 * constructor must still be there when they run.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.network.Models.Request.RequestSetTrackAsDone;
import ir.draritra.sadadMerchant.network.Models.Request.RequestTrackTerminalSituation;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminalSituation;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetTrackTerminalSituationCall;
import ir.draritra.sadadMerchant.network.calls.SetTrackAsDoneCall;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;

public class TrackingPresenter extends BasePresenter<TrackingView> implements
        TrackingPresenterContract {

    public TrackingPresenter(TrackingView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void onDoneClicked(final ResponseTrack track) {
        // Loading is turned on here and turned off by SetDoneCallback in every outcome. Each retry
        // calls this method again, so the indicator shows once more for every attempt.
        getView().showLoading(true);
        BaseTask<ResponseBase> task = new SetTrackAsDoneCall(
                new RequestSetTrackAsDone(
                        track.getTrackCode(),
                        track.getTerminal(),
                        RepositoryBaseInfo.getMembershipId()
                )
        );
        task.setCallback(new SetDoneCallback(this, track));
        addSubscription(task);
    }

    @Override
    public void requestSituation(final String terminal) {
        BaseTask<ResponseTrackTerminalSituation> task = new GetTrackTerminalSituationCall(
                new RequestTrackTerminalSituation(
                        RepositoryBaseInfo.getMembershipId(),
                        terminal
                )
        );
        // Unlike onDoneClicked, this call shows no loading indicator. onSuccess reads element 0 of
        // the data list, so an empty list throws IndexOutOfBoundsException.
        task.setCallback(new ResponseCallback<ResponseTrackTerminalSituation>() {
            @Override
            public void onSuccess(ResponseTrackTerminalSituation response) {
                // Only the first element of the returned data is shown.
                // Any other elements are ignored.
                getView().showTerminalTrackResult(response.getData().get(0).getOrderStateMessage());
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onNetworkError(String message) {

            }

            @Override
            public void onServerError(String message) {

            }

            @Override
            public void onValidationError(String message) {

            }
        });
        addSubscription(task);
    }

    @Override
    public void loadTracks() {
        // Reads from RepositoryTracks at once, with no network call.
        getView().showTracks(RepositoryTracks.getAllTracks());
    }
}
