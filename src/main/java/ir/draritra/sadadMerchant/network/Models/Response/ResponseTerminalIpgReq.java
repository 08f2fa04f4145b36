/*
 * Reply to a terminal IPG request: the ResponseBase outcome fields plus a Result string, a
 * MessageType string and a Success flag, each mapped from the JSON key in its SerializedName.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseTerminalIpgReq extends ResponseBase implements Serializable {

    public ResponseTerminalIpgReq(boolean doneCorrect, String message, int status, List<UserMessageList> userMessageList, String result, String messageType, boolean success) {
        super(doneCorrect, message, status, userMessageList);
        this.result = result;
        this.messageType = messageType;
        this.success = success;
    }

    /**
     * These three fields are public and also have accessors, so callers may read or change them
     * either way.
     */
    @SerializedName("Result")
    public String result;
    @SerializedName("MessageType")
    public String messageType;

    @SerializedName("Success")
    public boolean success;

    public String getMessageType() {
        return messageType;
    }

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
