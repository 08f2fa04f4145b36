/*
 * Receives the outcome of one new-roll submission and updates the presenter's view from it. Each
 * branch first hides the loading indicator. The four failure branches show the error with a retry
 * Runnable. On success it records a roll track locally, shows a message whose action navigates
 * back, and dispatches an analytics event. The fields hold the submission's inputs so that the
 * retry Runnables and the stored track can reuse them.
 */
package ir.draritra.sadadMerchant.screens.RequestNewRoll;

import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewRoll;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewRoll;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackRoll;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;
import ir.draritra.sadadMerchant.tracker.AnalyticsDispatcher;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

class RequestNewRollCallback implements ResponseCallback<ResponseNewRoll> {

    final RequestNewRollPresenterImpl presenter;
    final String terminalId;
    final RequestNewRoll request;
    final String damageTypeCode;
    final String damageTypeDesc;

    RequestNewRollCallback(RequestNewRollPresenterImpl presenter,
                           String terminalId,
                           RequestNewRoll request,
                           String damageTypeCode,
                           String damageTypeDesc) {

        this.presenter = presenter;
        this.terminalId = terminalId;
        this.request = request;
        this.damageTypeCode = damageTypeCode;
        this.damageTypeDesc = damageTypeDesc;
    }

    @Override
    public void onNetworkError(String errorMessage) {
        presenter.getView().showLoading(false);
        // Each retry Runnable calls submitRequest rather than resending the saved request, so the
        // open-roll check runs again before any new task starts.
        presenter.getView().showFailure(errorMessage, true, null, new RetryRollAfterConnectionError(this), null);
    }

    @Override
    public void onServerError(String errorMessage) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(errorMessage, true, null, new RetryRollAfterServerError(this), null);
    }

    @Override
    public void onValidationError(String errorMessage) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(errorMessage, true, null, new RetryRollAfterRequestError(this), null);
    }

    @Override
    public void onSuccess(ResponseNewRoll response) {
        // The track holds the current date-time, the server's reference code, an empty string, the
        // terminal, false, and both request and response. submitRequest consults roll tracks
        // through hasOpenRollTracksForTerminal, so this entry can bear on whether a later request
        // for the same terminal is refused.
        RepositoryTracks.addTrack_Roll(
                new ResponseTrackRoll(
                        PersianDateUtils.getCurrentDateTime(),
                        response.getReferenceCode(),
                        "",
                        terminalId,
                        false,
                        request,
                        response));

        presenter.getView().showLoading(false);
        presenter.getView().showSuccess(
                presenter.buildSuccessMessage(response),
                new OnBackPressedRunnable(this));

        // The roll-sent analytics event is dispatched only after the track is saved and the
        // success message is shown.
        AnalyticsDispatcher.getInstance();
        AnalyticsDispatcher.dispatchMetrixRollSent();
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(errorMessage, true, null, new RetryRollAfterGeneralError(this), null);
    }
}
