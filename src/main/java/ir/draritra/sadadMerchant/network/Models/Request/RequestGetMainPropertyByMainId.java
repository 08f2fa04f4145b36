/*
 * Request body for the properties under one main property, whose int key goes out as
 * "MainPropertyPk" beside the membership id.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetMainPropertyByMainId extends RequestBase {
    @SerializedName("MainPropertyPk")
    private int mainPropertyPk;

    public RequestGetMainPropertyByMainId(Long membershipId, int mainPropertyPk) {
        super(membershipId);
        this.mainPropertyPk = mainPropertyPk;
    }
}
