/*
 * Sends MembershipId plus an int "ChequeType". The constructor does not set it, so it stays 0
 * until setChequeType is called.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetPastReminders extends RequestBase {

    @SerializedName("ChequeType")
    int chequeType;

    public RequestGetPastReminders(Long membershipId) {
        super(membershipId);
    }

    public int getChequeType() {
        return chequeType;
    }

    public void setChequeType(int chequeType) {
        this.chequeType = chequeType;
    }
}
