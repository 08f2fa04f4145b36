/*
 * Receives the result of one messages request and reports it to the presenter's view. Each error
 * kind hides the loader and calls showFailure with a matching pair of runnables: one can leave the
 * screen, and one repeats the same page request. A successful response is shown, and for page 1 it
 * is also stored in RepositoryMessages.
 */
package ir.draritra.sadadMerchant.screens.Messages2;

import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;
import ir.draritra.sadadMerchant.repository.RepositoryMessages;

class LoadMessagesCallback implements ResponseCallback<ResponseMessages> {
    /**
     * page and pageSize are kept so the retry runnables can repeat this exact request, and the
     * exit runnables can act only for page 1.
     */
    final long page;
    final long pageSize;
    final MessagesPresenterImpl presenter;

    LoadMessagesCallback(MessagesPresenterImpl p, long page, long pageSize) {
        this.presenter = p;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onNetworkError(String message) {
        presenter.getView().showLoading(false);
        // The activity's showFailure ignores both runnables when its own page is above 1. In that
        // case it shows the retry footer instead.
        presenter.getView().showFailure(message, true, new ExitOnConnectionError(this), new RetryLoadConnection(this),
                null);
    }

    @Override
    public void onServerError(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true, new ExitOnServerError(this), new RetryLoadServer(this), null);
    }

    @Override
    public void onValidationError(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true, new ExitOnRequestError(this), new RetryLoadRequest(this), null);
    }

    @Override
    public void onSuccess(ResponseMessages data) {
        // Only the first page is cached. Later pages are shown but not saved.
        if (page == 1) {
            RepositoryMessages.saveMessages(data);
        }
        presenter.getView().showMessages(data);
        // The loader is hidden after the rows are added. For page 1 the base activity's loader is
        // hidden; for later pages the footer is hidden.
        presenter.getView().showLoading(false);
    }

    @Override
    public void onFailure(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showFailure(message, true, new ExitOnGeneralError(this), new RetryLoadGeneral(this), null);
    }
}
