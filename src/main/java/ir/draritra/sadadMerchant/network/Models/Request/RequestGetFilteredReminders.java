/*
 * Sends MembershipId plus a "PassDate" string. The constructor leaves PassDate null, so it stays
 * null unless setPassDate is called.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetFilteredReminders extends RequestBase {

    @SerializedName("PassDate")
    String passDate;

    public RequestGetFilteredReminders(Long membershipId) {
        super(membershipId);
    }

    public String getPassDate() {
        return passDate;
    }

    public void setPassDate(String passDate) {
        this.passDate = passDate;
    }
}
