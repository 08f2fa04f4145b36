/*
 * Reply to marking a track as done: the common ResponseBase fields plus one integer read from the
 * ConsentStatusValue JSON key.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSetTrackAsDone extends ResponseBase {

    public ResponseSetTrackAsDone(boolean doneCorrect, String message, int status, List<UserMessageList> userMessageList, int consentStatusValue) {
        super(doneCorrect, message, status, userMessageList);
        this.consentStatusValue = consentStatusValue;
    }

    /**
     * Package-private, so code in this package can read or write it without the accessors.
     */
    @SerializedName("ConsentStatusValue")
    int consentStatusValue;

    public int getConsentStatusValue() {
        return consentStatusValue;
    }

    public void setConsentStatusValue(int consentStatusValue) {
        this.consentStatusValue = consentStatusValue;
    }
}
