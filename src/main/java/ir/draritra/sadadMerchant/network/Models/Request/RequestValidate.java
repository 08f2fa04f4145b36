/*
 * Request body carrying an activation code and app id, sent by Gson as "ActivationCode" and
 * "AppId" alongside the inherited fields.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestValidate extends RequestBase {
    @SerializedName("ActivationCode")
    String activationCode;
    @SerializedName("AppId")
    String appId;

    public RequestValidate(String activationCode, String appId) {
        // Every validation request starts with MembershipId fixed at 0, though the inherited
        // setter can still change it afterwards.
        super(0L);
        this.activationCode = activationCode;
        this.appId = appId;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
