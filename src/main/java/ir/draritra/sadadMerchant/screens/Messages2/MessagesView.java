/*
 * View contract for the messages screen: the base view plus a way to receive one page of messages.
 */
package ir.draritra.sadadMerchant.screens.Messages2;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;

public interface MessagesView extends BaseView {
    void showMessages(ResponseMessages messages);
}
