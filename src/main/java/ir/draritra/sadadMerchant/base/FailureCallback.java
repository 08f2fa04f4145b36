/*
 * Funnels all four error callbacks into one handler, so a presenter's anonymous subclass only has
 * to write onSuccess, and each error hides loading before it shows the failure.
 */
package ir.draritra.sadadMerchant.base;

import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;

/**
 * Every error closes the presenter's loading indicator and shows its message, with a retry button
 * that runs retry when one is given.
 */
public abstract class FailureCallback<T extends ResponseBase> implements ResponseCallback<T> {
    /**
     * Holds the presenter instead of its view, so the view is fetched fresh when an error arrives.
     */
    private final BasePresenter<? extends BaseView> presenter;
    private final Runnable retry;

    public FailureCallback(BasePresenter<? extends BaseView> presenter, Runnable retry) {
        this.presenter = presenter;
        this.retry = retry;
    }

    /**
     * The retry runnable may be null, as all three IntroPresenter requests pass it, and it reaches
     * showFailure unchanged.
     */
    private void fail(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true, null, retry, null);
    }

    @Override
    public void onFailure(String message) {
        fail(message);
    }

    @Override
    public void onNetworkError(String message) {
        fail(message);
    }

    @Override
    public void onServerError(String message) {
        fail(message);
    }

    @Override
    public void onValidationError(String message) {
        fail(message);
    }
}
