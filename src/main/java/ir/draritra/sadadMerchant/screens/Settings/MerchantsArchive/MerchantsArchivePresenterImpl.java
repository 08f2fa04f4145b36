/*
 * Loads the member's merchants for the archive screen and sends the outcome to the view. Each call
 * shows loading, builds a request from the stored membership id and wraps it in a task with a
 * callback. Every outcome first hides loading. Success passes the whole response to showMerchants,
 * and each of the four error kinds shows a failure dialog. That dialog's retry action calls
 * loadMerchants again, which starts a new task and a new loading dialog.
 */
package ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive;

import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetAllMerchantsTask;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;

public class MerchantsArchivePresenterImpl extends BasePresenter<MerchantsArchiveView> implements MerchantsArchivePresenter {

    public MerchantsArchivePresenterImpl(MerchantsArchiveView view) {
        // The view is attached in the constructor, so getView() in loadMerchants and in the
        // callbacks uses this view.
        attachView(view);
    }

    @Override
    public void loadMerchants() {
        getView().showLoading(true);

        // The membership id is read on each call, so a retry uses whatever value is stored at that
        // moment.
        BaseTask<ResponseGetAllMerchants> task = new GetAllMerchantsTask(new RequestGetAllMerchants(RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseGetAllMerchants>() {

            // The network, server, validation and general failures are handled the same way: a
            // warning-style failure with no OK action, the default button text, and a retry that
            // reruns the whole load.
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
                // Loading is hidden before the list is shown, the same order as on the error
                // paths.
                getView().showLoading(false);
                getView().showMerchants(response);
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
        // The callback is attached before the task is handed to the base presenter.
        addSubscription(task);
    }
}
