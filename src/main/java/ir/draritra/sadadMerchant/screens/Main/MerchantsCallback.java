/*
 * Handles the result of the merchant list request. On success the merchants are saved and the
 * title is set, and when not refreshing the loading indicator is hidden and the list is shown. On
 * any failure that is not a refresh, the loading indicator is hidden and the view shows a failure
 * whose retry task calls loadMerchants again.
 */
package ir.draritra.sadadMerchant.screens.Main;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;

/**
 * Handles the merchant list request. When refreshing, errors are not shown and the request is not
 * repeated; the saved merchants stay as they were.
 */
class MerchantsCallback implements ResponseCallback<ResponseGetAllMerchants> {
    final MainPresenter presenter;
    /**
     * The retry tasks read this flag. Failures only create retry tasks when it is false, so they
     * always rerun with false.
     */
    final boolean refreshing;

    MerchantsCallback(MainPresenter presenter, boolean refreshing) {
        this.presenter = presenter;
        this.refreshing = refreshing;
    }

    @Override
    public void onNetworkError(String errorMessage) {
        if (!refreshing) {
            presenter.getView().showLoading(false);
            // The retry reruns loadMerchants(false), which shows saved merchants without a request
            // if any exist by then.
            presenter.getView().showFailure(errorMessage, true, null, new RetryMerchantsAfterConnectionError(this), null);
        }
    }

    @Override
    public void onServerError(String message) {
        if (!refreshing) {
            presenter.getView().showLoading(false);
            // Unlike the chart callbacks, this always passes true as the second argument.
            presenter.getView().showFailure(message, true, null, new RetryMerchantsAfterServerError(this), null);
        }
    }

    @Override
    public void onValidationError(String message) {
        if (!refreshing) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true, null, new RetryMerchantsAfterRequestError(this), null);
        }
    }

    @Override
    public void onSuccess(ResponseGetAllMerchants responseBody) {
        // The response is saved and the title is updated on every success, refreshing or not,
        // before any view list update.
        PulseApplication.getAppHelper().saveMerchants(responseBody);
        presenter.getView().setTitle(PulseApplication.getAppHelper().getMerchantFullName());
        if (!refreshing) {
            presenter.getView().showLoading(false);
            presenter.getView().showMerchants(responseBody);
        }
    }

    @Override
    public void onFailure(String message) {
        if (!refreshing) {
            presenter.getView().showLoading(false);
            presenter.getView().showFailure(message, true, null, new RetryMerchantsAfterGeneralError(this), null);
        }
    }
}
