/*
 * Carries a terminal id, a visit date and a description for a new roll request, each serialized by
 * Gson under its annotation key. The membership id goes to RequestBase.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestNewRoll extends RequestBase {
    @SerializedName("TerminalId")
    String terminalId;
    @SerializedName("TermRollVisitDate")
    String termRollVisitDate;
    @SerializedName("Description")
    String description;

    public RequestNewRoll(String terminalId, String termRollVisitDate, String description, Long membershipId) {
        super(membershipId);
        this.terminalId = terminalId;
        // The visit date is stored as passed in, with no padDate call, unlike the transaction date
        // in RequestNewConflict.
        this.termRollVisitDate = termRollVisitDate;
        this.description = description;
        // Writes the inherited membershipId field directly as well as passing it to super. The
        // field ends up holding the constructor argument whatever the base constructor did with
        // it.
        this.membershipId = membershipId;
    }

    public String getDescription() {
        return description;
    }

    public String getTermRollVisitDate() {
        return termRollVisitDate;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTermRollVisitDate(String termRollVisitDate) {
        this.termRollVisitDate = termRollVisitDate;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

}
