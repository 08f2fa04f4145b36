/*
 * Carries the result of a login. Besides the ResponseBase outcome fields it holds an app id, an
 * access token and a membership id, and none of them can change after construction because the
 * class has no setters.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLogin extends ResponseBase {

    @SerializedName("AppId")
    String appId;
    @SerializedName("AccessToken")
    String accessToken;
    /**
     * Primitive long, so a missing MembershipId key gives 0 rather than null.
     */
    @SerializedName("MembershipId")
    long membershipId;

    public ResponseLogin(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, String appId, String accessToken, long membershipId) {
        super(doneCorrect, message, status, userMessages);
        this.appId = appId;
        this.accessToken = accessToken;
        this.membershipId = membershipId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public long getMembershipId() {
        return membershipId;
    }
}
