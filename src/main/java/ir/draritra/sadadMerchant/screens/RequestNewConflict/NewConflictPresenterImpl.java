/*
 * Drives the new-conflict screen. submitConflict refuses a payment that already has an open
 * conflict track; otherwise it sends the report with the stored membership id, records the result
 * as a local track, and shows a success message whose action leaves the screen. loadMerchants
 * hands cached merchants straight to the view, or fetches them over the network and passes the
 * response on. Each network request shows the loading state first and clears it in every callback.
 * Every failure path shows a retryable failure whose action calls the same method again with the
 * same arguments.
 */
package ir.draritra.sadadMerchant.screens.RequestNewConflict;

import android.app.Activity;
import android.widget.Toast;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetAllMerchantsTask;
import ir.draritra.sadadMerchant.network.calls.NewConflictTask;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewConflict;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewConflict;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackConflict;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;
import ir.draritra.sadadMerchant.tracker.AnalyticsDispatcher;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

/**
 * Attaches the view as soon as it is constructed, before either request method can run.
 */
public class NewConflictPresenterImpl extends BasePresenter<NewConflictView> implements NewConflictPresenter {
    public NewConflictPresenterImpl(NewConflictView view) {
        super();
        attachView(view);
    }

    @Override
    public void submitConflict(String persianDate, String terminal_id, String referenceId, String followId, String description) {
        //check for already active conflict
        if (RepositoryTracks.isOpenConflictTrack(referenceId, followId)) {
            // The open-conflict check comes first, so a second report for the same reference and
            // follow ids only shows a warning and sends nothing. Retries go back through this
            // check too.
            CustomToast.makeCustomToast(getActivity(), PulseApplication.getInstance().getString(R.string.pyment_has_open_conflict),
                    Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
        } else {
            //everything is ok!
            getView().showLoading(true);
            // Carries the caller's values unchanged plus the membership id from
            // RepositoryBaseInfo. The same object is later stored inside the local track on
            // success.
            RequestNewConflict requestNewConflict = new RequestNewConflict(persianDate, terminal_id, referenceId, followId, description, RepositoryBaseInfo.getMembershipId());
            BaseTask<ResponseNewConflict> taskSubmit = new NewConflictTask(requestNewConflict);
            // Network, server, validation and generic failures are handled the same way: hide
            // loading, then show a retryable failure whose runnable calls submitConflict again
            // with the captured arguments.
            taskSubmit.setCallback(new ResponseCallback<ResponseNewConflict>() {
                @Override
                public void onNetworkError(String message) {
                    getView().showLoading(false);
                    getView().showFailure(message, true, null, new Runnable() {
                        @Override
                        public void run() {
                            submitConflict(persianDate, terminal_id, referenceId, followId, description);
                        }
                    }, null);
                }

                @Override
                public void onServerError(String message) {
                    getView().showLoading(false);
                    getView().showFailure(message, true, null, new Runnable() {
                        @Override
                        public void run() {
                            submitConflict(persianDate, terminal_id, referenceId, followId, description);
                        }
                    }, null);
                }

                @Override
                public void onValidationError(String message) {
                    getView().showLoading(false);
                    getView().showFailure(message, true, null, new Runnable() {
                        @Override
                        public void run() {
                            submitConflict(persianDate, terminal_id, referenceId, followId, description);
                        }
                    }, null);
                }

                // Adds the track before the view is updated. The track uses the current Persian
                // date-time, the server's reference code, the terminal, and both the request and
                // response objects.
                @Override
                public void onSuccess(ResponseNewConflict response) {
                    //add to tracks
                    RepositoryTracks.addTrack_Conflict(new ResponseTrackConflict(PersianDateUtils.getCurrentDateTime(), response.getReferenceCode(), "", terminal_id, false, requestNewConflict, response));
                    //show success
                    getView().showLoading(false);
                    // The success action casts the view to Activity and presses back, so this
                    // presenter expects its view to be an Activity.
                    getView().showSuccess(buildSuccessMessage(response), new Runnable() {
                        @Override
                        public void run() {
                            ((Activity) getView()).onBackPressed();
                        }
                    });
                    //report the submitted conflict to the tracker
                    AnalyticsDispatcher.getInstance();
                    // The sent conflict is reported to analytics only after the track and the
                    // success message are in place.
                    AnalyticsDispatcher.dispatchMetrixConflictSent();
                }

                @Override
                public void onFailure(String message) {
                    getView().showLoading(false);
                    getView().showFailure(message, true, null, new Runnable() {
                        @Override
                        public void run() {
                            submitConflict(persianDate, terminal_id, referenceId, followId, description);
                        }
                    }, null);
                }
            });
            addSubscription(taskSubmit);
        }
    }

    @Override
    public void loadMerchants() {
        // A non-null merchant cache in the app helper skips the network and reaches the view
        // synchronously, with no loading indicator. Only a null cache triggers the fetch.
        if (PulseApplication.getAppHelper().getMerchants() != null) {
            getView().onMerchantsLoaded(PulseApplication.getAppHelper().getMerchants());
        } else {
            getView().showLoading(true);
            BaseTask<ResponseGetAllMerchants> task = new GetAllMerchantsTask(new RequestGetAllMerchants(RepositoryBaseInfo.getMembershipId()));
            task.setCallback(new ResponseCallback<ResponseGetAllMerchants>() {
                // All four failure callbacks retry by calling loadMerchants again, which checks
                // the cache first.
                @Override
                public void onNetworkError(String message) {
                    getView().showLoading(false);
                    getView().showFailure(message, true, null, new Runnable() {
                        @Override
                        public void run() {
                            loadMerchants();
                        }
                    }, null);
                }

                @Override
                public void onServerError(String message) {
                    getView().showLoading(false);
                    getView().showFailure(message, true, null, new Runnable() {
                        @Override
                        public void run() {
                            loadMerchants();
                        }
                    }, null);
                }

                @Override
                public void onValidationError(String message) {
                    getView().showLoading(false);
                    getView().showFailure(message, true, null, new Runnable() {
                        @Override
                        public void run() {
                            loadMerchants();
                        }
                    }, null);
                }

                @Override
                public void onSuccess(ResponseGetAllMerchants response) {
                    // Passes the response on as it is; storing it in the app helper is done by the
                    // view's onMerchantsLoaded.
                    getView().showLoading(false);
                    getView().onMerchantsLoaded(response);
                }

                @Override
                public void onFailure(String message) {
                    getView().showLoading(false);
                    getView().showFailure(message, true, null, new Runnable() {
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

    /**
     * Builds the success text by joining a fixed escaped prefix, the response's reference code and
     * a fixed escaped suffix, with a space on each side of the code.
     */
    private String buildSuccessMessage(ResponseNewConflict responseNewConflict) {
        return "\u0627\u0639\u0644\u0627\u0645 \u0645\u063a\u0627\u06cc\u0631\u062a \u0634\u0645\u0627 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc "
                + responseNewConflict.getReferenceCode() + " \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f";
    }
}
