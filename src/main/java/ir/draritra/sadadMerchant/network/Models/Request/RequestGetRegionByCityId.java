/*
 * Request body for the regions of one city, whose int key goes out as "CityPk" with the membership
 * id.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetRegionByCityId extends RequestBase {
    @SerializedName("CityPk")
    private int cityPk;

    public RequestGetRegionByCityId(Long membershipId, int cityPk) {
        super(membershipId);
        this.cityPk = cityPk;
    }
}
