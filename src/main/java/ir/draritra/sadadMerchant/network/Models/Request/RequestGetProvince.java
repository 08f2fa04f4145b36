/*
 * Sends MembershipId with a "CountryId" string. The class has no accessors, so the id is set only
 * through the constructor.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetProvince extends RequestBase {
    @SerializedName("CountryId")
    private String countryId;

    public RequestGetProvince(Long membershipId, String countryId) {
        super(membershipId);
        this.countryId = countryId;
    }
}
