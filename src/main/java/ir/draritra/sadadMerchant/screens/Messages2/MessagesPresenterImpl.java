/*
 * Connects the messages screen to the network and the local store. loadMessages shows the loader
 * and sends a paged request with the membership id; the result goes to a LoadMessagesCallback that
 * holds this presenter. deleteMessage and markAsRead first write status 2 or 1 to
 * RepositoryMessages, then send the same status to the server. The server's answer is not used.
 */
package ir.draritra.sadadMerchant.screens.Messages2;

import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.network.calls.GetMessagesCall;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.SetMessageStatusCall;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMessages;
import ir.draritra.sadadMerchant.network.Models.Request.RequestSetMessageStatus;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessage;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryMessages;

public class MessagesPresenterImpl extends BasePresenter<MessagesView> implements MessagesPresenter {
    public MessagesPresenterImpl(MessagesView view) {
        // The view is attached in the constructor, so getView works before the first request.
        attachView(view);
    }

    @Override
    public void loadMessages(long page, long pageSize) {
        // The loader is shown before the request is built. The view chooses full-screen or footer
        // loading from its own page.
        getView().showLoading(true);
        BaseTask<ResponseMessages> task = new GetMessagesCall(new RequestGetMessages(page, pageSize, RepositoryBaseInfo.getMembershipId()));
        // A new callback per request carries page and pageSize, so any retry repeats exactly this
        // request.
        task.setCallback(new LoadMessagesCallback(this, page, pageSize));
        addSubscription(task);
    }

    @Override
    public void deleteMessage(ResponseMessage message) {
        // The local status changes first. The server request follows and does not wait for or undo
        // it.
        RepositoryMessages.setMessageStatus(message, 2);
        updateStatus(message, 2);
    }

    @Override
    public void markAsRead(ResponseMessage message) {
        RepositoryMessages.setMessageStatus(message, 1);
        updateStatus(message, 1);
    }

    // status 1 marks a message as read, 2 as deleted
    private void updateStatus(ResponseMessage message, long status) {
        // Every outcome of this request is ignored. The local status set by the caller stays the
        // same whether the server accepts it or not.
        BaseTask<ResponseBase> task = new SetMessageStatusCall(new RequestSetMessageStatus(message.getId(), status, RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseBase>() {
            @Override
            public void onSuccess(ResponseBase data) {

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
        // The task is passed to BasePresenter's addSubscription, the same way loadMessages passes
        // its task.
        addSubscription(task);
    }
}
