/*
 * Request body for support items that sends the caller's date string unchanged under "FromDate";
 * the constructor takes the date before the membership id.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetSupportItems extends RequestBase {
    @SerializedName("FromDate")
    private String fromDate;

    public RequestGetSupportItems(String fromDate, Long membershipId) {
        super(membershipId);
        this.fromDate = fromDate;
    }
}
