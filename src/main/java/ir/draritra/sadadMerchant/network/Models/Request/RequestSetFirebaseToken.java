/*
 * Request body carrying one Firebase token under "FirebaseToken" with the membership id;
 * ApiInterface posts it to setFirebaseToken and expects a bare ResponseBase.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestSetFirebaseToken extends RequestBase {
    @SerializedName("FirebaseToken")
    private String firebaseToken;

    public RequestSetFirebaseToken(Long membershipId, String firebaseToken) {
        super(membershipId);
        this.firebaseToken = firebaseToken;
    }
}
