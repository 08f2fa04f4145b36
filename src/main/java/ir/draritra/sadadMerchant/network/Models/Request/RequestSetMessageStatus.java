/*
 * Sends a message id and a status value, both as boxed Long, with the membership id passed to
 * RequestBase.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestSetMessageStatus extends RequestBase {

    @SerializedName("MessageId")
    Long messageId;

    @SerializedName("Status")
    Long status;

    /**
     * The parameters are capitalised but are stored in the lower-case fields; a null id or status
     * is stored as null.
     */
    public RequestSetMessageStatus(Long MessageId, Long Status, Long membershipId) {
        super(membershipId);
        this.messageId = MessageId;
        this.status = Status;
    }

    public Long getMessageId() {
        return messageId;
    }

    public Long getStatus() {
        return status;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

}
