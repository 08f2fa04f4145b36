package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Base of the request results that carry the tracking code the server issued, sent under
 * "ReferenceCode".
 */
public class ResponseAllTrack extends ResponseBase implements Serializable {
    @SerializedName("ReferenceCode")
    String referenceCode;

    public ResponseAllTrack(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, String trackCode) {
        super(doneCorrect, message, status, userMessages);
        this.referenceCode = trackCode;
    }

    public String getReferenceCode() {
        return referenceCode;
    }
}
