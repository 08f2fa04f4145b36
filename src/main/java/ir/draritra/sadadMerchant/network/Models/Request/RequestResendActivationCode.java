package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a new activation code for the mobile number that logged in on this app id.
 */
public class RequestResendActivationCode extends RequestBase {
    @SerializedName("Mobile")
    String mobile;
    @SerializedName("AppId")
    String appId;

    public RequestResendActivationCode(String mobile, String appId) {
        super(0L);
        this.mobile = mobile;
        this.appId = appId;
    }
}
