/*
 * Holds the fields of a support request response: a terminal id, title, description and reference
 * code, alongside the ResponseBase outcome fields. Gson maps each field from its SerializedName
 * key, and the setters replace the values without checks.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseNewSupport extends ResponseBase {
    public ResponseNewSupport(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, String terminalId, String title, String description, String referenceCode) {
        super(doneCorrect, message, status, userMessages);
        this.terminalId = terminalId;
        this.title = title;
        this.description = description;
        this.referenceCode = referenceCode;
    }

    /**
     * All four fields are plain strings and stay null when their keys are absent; nothing here
     * validates their format.
     */
    @SerializedName("TerminalId")
    String terminalId;
    @SerializedName("Title")
    String title;
    @SerializedName("Description")
    String description;
    @SerializedName("ReferenceCode")
    String referenceCode;

    public String getDescription() {
        return description;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
