/*
 * Request body for the cities of one province; the province id goes out as text under "ProvinceId"
 * beside the membership id.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetCity extends RequestBase {
    @SerializedName("ProvinceId")
    private String provinceId;

    public RequestGetCity(Long membershipId, String provinceId) {
        super(membershipId);
        this.provinceId = provinceId;
    }
}
