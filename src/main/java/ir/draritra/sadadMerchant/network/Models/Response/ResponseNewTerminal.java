/*
 * Carries the reply to a new-terminal request as two strings, Result and MessageType, next to the
 * ResponseBase outcome fields. Both are kept as raw strings, with no parsing or checks.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseNewTerminal extends ResponseBase implements Serializable {

    /**
     * The capitalized field names match the JSON keys, but the annotations still decide the
     * mapping.
     */
    @SerializedName("Result")
    private String Result;
    @SerializedName("MessageType")
    private String MessageType;

    public ResponseNewTerminal(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, String result, String messageType) {
        super(doneCorrect, message, status, userMessages);
        Result = result;
        MessageType = messageType;
    }

    public String getMessageType() {
        return MessageType;
    }

    public String getResult() {
        return Result;
    }

    public void setMessageType(String messageType) {
        MessageType = messageType;
    }

    public void setResult(String result) {
        Result = result;
    }

}
