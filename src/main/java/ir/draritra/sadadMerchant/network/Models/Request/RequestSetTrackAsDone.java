/*
 * Sends a reference code and a terminal id, each under its SerializedName key, to mark a tracked
 * item as done. The membership id is handed to RequestBase. Both values are strings stored exactly
 * as given, with no checks on format or emptiness.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestSetTrackAsDone extends RequestBase {
    @SerializedName("ReferenceCode")
    String referenceCode;

    @SerializedName("TerminalId")
    String terminalId;

    public RequestSetTrackAsDone(String referenceCode, String terminalId, Long membershipId) {
        super(membershipId);
        this.referenceCode = referenceCode;
        this.terminalId = terminalId;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
