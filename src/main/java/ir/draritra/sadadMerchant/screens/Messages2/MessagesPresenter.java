/*
 * Operations the messages screen asks of its presenter: load a page, delete a message, or mark one
 * read.
 */
package ir.draritra.sadadMerchant.screens.Messages2;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessage;

public interface MessagesPresenter {
    void loadMessages(long page, long pageSize);

    void deleteMessage(ResponseMessage message);

    void markAsRead(ResponseMessage message);
}
