/*
 * Presents the new-roll request screen. submitRequest refuses to submit while the terminal has an
 * open roll track. Otherwise submitRoll builds a request carrying the stored membership id,
 * attaches a RequestNewRollCallback and registers the task through addSubscription. loadMerchants
 * serves the application-level merchant cache when it holds a list; otherwise it fetches the list,
 * and every failure offers a retry that calls loadMerchants again. The view attached in the
 * constructor receives all feedback through getView.
 */
package ir.draritra.sadadMerchant.screens.RequestNewRoll;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetAllMerchantsTask;
import ir.draritra.sadadMerchant.network.calls.NewRollTask;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewRoll;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewRoll;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;

public class RequestNewRollPresenterImpl
        extends BasePresenter<RequestNewRollView>
        implements RequestNewRollPresenter {

    public RequestNewRollPresenterImpl(RequestNewRollView view) {
        attachView(view);
    }

    @Override
    public void submitRequest(String terminalId, String damageTypeCode, String damageTypeDesc) {
        // An open track for the terminal yields a message asking the user to confirm the earlier
        // request from the tracking menu first. No network call is made, and the failure carries
        // no retry action.
        if (RepositoryTracks.hasOpenRollTracksForTerminal(terminalId)) {
            getView().showFailure("درخواست رول قبلی شما برای این پایانه هنوز بسته نشده‌است. لطفا ابتدا از منوی پیگیری، رضایت درخواست قبلی را ثبت نمایید.", true, null, null, null);
            return;
        }
        submitRoll(terminalId, damageTypeCode, damageTypeDesc);
    }

    private void submitRoll(String terminalId, String damageTypeCode, String damageTypeDesc) {
        // Loading is shown before the task is built, and every branch of RequestNewRollCallback
        // turns it off again.
        getView().showLoading(true);

        RequestNewRoll request = new RequestNewRoll(
                terminalId, damageTypeCode, damageTypeDesc,
                RepositoryBaseInfo.getMembershipId());
        BaseTask<ResponseNewRoll> task = new NewRollTask(request);
        // The callback receives both the built request and the raw inputs: the request goes into
        // the stored track, and the raw inputs feed retries through submitRequest.
        task.setCallback(new RequestNewRollCallback(
                this, terminalId, request, damageTypeCode, damageTypeDesc));
        // The task is only handed to addSubscription; nothing in this class runs it directly.
        addSubscription(task);
    }

    /**
     * This method is package-private so that RequestNewRollCallback can build its success text.
     * For example, reference code 123 yields the fixed Persian phrase with 123 placed between its
     * two halves.
     */
    String buildSuccessMessage(ResponseNewRoll response) {
        return "درخواست رول با شماره پیگیری " + response.getReferenceCode() + " ثبت گردید";
    }

    @Override
    public void loadMerchants() {
        // A non-null cached list short-circuits the network call and no loading indicator is
        // shown. This method never writes a fetched response into that cache.
        if (PulseApplication.getAppHelper().getMerchants() != null) {
            getView().onMerchantsLoaded(PulseApplication.getAppHelper().getMerchants());
            return;
        }

        getView().showLoading(true);
        BaseTask<ResponseGetAllMerchants> task = new GetAllMerchantsTask(
                new RequestGetAllMerchants(RepositoryBaseInfo.getMembershipId()));
        // Each failure branch hides loading, then offers a retry that reruns loadMerchants, so the
        // cache is checked again before any refetch.
        task.setCallback(new ResponseCallback<ResponseGetAllMerchants>() {
            @Override
            public void onNetworkError(String errorMessage) {
                getView().showLoading(false);
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadMerchants();
                    }
                }, null);
            }

            @Override
            public void onServerError(String errorMessage) {
                getView().showLoading(false);
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadMerchants();
                    }
                }, null);
            }

            @Override
            public void onValidationError(String errorMessage) {
                getView().showLoading(false);
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadMerchants();
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetAllMerchants response) {
                // On success the response goes to the view unchanged and is not cached here.
                getView().showLoading(false);
                getView().onMerchantsLoaded(response);
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showLoading(false);
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadMerchants();
                    }
                }, null);
            }
        });
        addSubscription(task);
    }
}
