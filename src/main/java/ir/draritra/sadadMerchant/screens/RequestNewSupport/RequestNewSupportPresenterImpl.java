/*
 * Loads the merchant list and support subjects for the support request screen, and submits a new
 * support request. Both lists come from cached copies in the app helper when present. Each network
 * path shows loading, starts a task whose FailureCallback gets the presenter and a retry Runnable,
 * and registers the task through addSubscription. The retry calls the same method again with the
 * same arguments. After a successful submission, the request and response are stored as a local
 * support track before the success dialog appears.
 */
package ir.draritra.sadadMerchant.screens.RequestNewSupport;

import android.app.Activity;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.base.FailureCallback;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetSupportItems;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewSupport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetSupportItems;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewSupport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackSupport;
import ir.draritra.sadadMerchant.network.calls.GetAllMerchantsTask;
import ir.draritra.sadadMerchant.network.calls.GetSupportItemsCall;
import ir.draritra.sadadMerchant.network.calls.NewSupportTask;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;
import ir.draritra.sadadMerchant.screens.SupportItems.SupportItemsPresenterImpl;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

/**
 * Presenter for the support request screen: the user's terminals, the support subjects, and the
 * request itself, which is kept as a local track with the server's reference code.
 */
public class RequestNewSupportPresenterImpl
        extends BasePresenter<RequestNewSupportView>
        implements RequestNewSupportPresenter {

    /**
     * With the view attached here, every later method can call getView() without a separate attach
     * step.
     */
    public RequestNewSupportPresenterImpl(RequestNewSupportView view) {
        attachView(view);
    }

    @Override
    public void loadMerchants() {
        // Cached merchants skip the request, as on the other request screens.
        if (PulseApplication.getAppHelper().getMerchants() != null) {
            getView().showMerchants(PulseApplication.getAppHelper().getMerchants());
            return;
        }
        getView().showLoading(true);
        // The membership id is read when the request is built, so each retry through loadMerchants
        // reads it again.
        GetAllMerchantsTask task = new GetAllMerchantsTask(new RequestGetAllMerchants(RepositoryBaseInfo.getMembershipId()));
        // The retry calls loadMerchants rather than resending this task, so the cache is checked
        // again before any new request is made.
        task.setCallback(new FailureCallback<ResponseGetAllMerchants>(this, new Runnable() {
            @Override
            public void run() {
                loadMerchants();
            }
        }) {
            @Override
            public void onSuccess(ResponseGetAllMerchants response) {
                // Only onSuccess is overridden here; the error paths are whatever FailureCallback
                // does with the presenter and the retry Runnable.
                getView().showLoading(false);
                getView().showMerchants(response);
            }
        });
        addSubscription(task);
    }

    @Override
    public void loadSupportItems() {
        // Support subjects are cached in the app helper the same way as merchants, and a cached
        // copy skips both the loading indicator and the request.
        if (PulseApplication.getAppHelper().getSupportItems() != null) {
            getView().showSupportItems(PulseApplication.getAppHelper().getSupportItems());
            return;
        }
        getView().showLoading(true);
        // Subjects of the last ten years, as the support help screen asks for them.
        GetSupportItemsCall task = new GetSupportItemsCall(new RequestGetSupportItems(
                SupportItemsPresenterImpl.formatDateTenYearsAgo(), RepositoryBaseInfo.getMembershipId()));
        // The retry goes back through loadSupportItems, so a cache filled meanwhile is used
        // instead of a second request.
        task.setCallback(new FailureCallback<ResponseGetSupportItems>(this, new Runnable() {
            @Override
            public void run() {
                loadSupportItems();
            }
        }) {
            @Override
            public void onSuccess(ResponseGetSupportItems response) {
                getView().showLoading(false);
                getView().showSupportItems(response.getItems());
            }
        });
        addSubscription(task);
    }

    @Override
    public void submitSupport(final String terminalId, final String supportItemTitle, final String supportItem,
                              final String supportItemTypeCode, final String message) {
        getView().showLoading(true);
        // The request is final so the success handler can store it in the track alongside the
        // server's response.
        final RequestNewSupport request = new RequestNewSupport(terminalId, supportItemTitle, supportItem,
                supportItemTypeCode, message, RepositoryBaseInfo.getMembershipId());
        NewSupportTask task = new NewSupportTask(request);
        // The retry calls submitSupport again with the captured arguments, which builds a fresh
        // request and reads the membership id anew.
        task.setCallback(new FailureCallback<ResponseNewSupport>(this, new Runnable() {
            @Override
            public void run() {
                submitSupport(terminalId, supportItemTitle, supportItem, supportItemTypeCode, message);
            }
        }) {
            @Override
            public void onSuccess(ResponseNewSupport response) {
                // The track is stored before loading is hidden and the dialog shown, so it exists
                // even if the user never dismisses the dialog.
                RepositoryTracks.addTrack_Support(new ResponseTrackSupport(PersianDateUtils.getCurrentDateTime(),
                        response.getReferenceCode(), "", terminalId, false, request, response));
                getView().showLoading(false);
                // Dismissing the success dialog closes the screen.
                getView().showSuccess("درخواست پشتیبانی با شماره پیگیری " + response.getReferenceCode() + " ثبت گردید",
                        new Runnable() {
                            // The view is cast to Activity here, so a view that is not an Activity
                            // would throw ClassCastException when the dialog is dismissed.
                            @Override
                            public void run() {
                                ((Activity) getView()).onBackPressed();
                            }
                        });
            }
        });
        addSubscription(task);
    }
}
