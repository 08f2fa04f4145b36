/*
 * Reply to a validation call: the ResponseBase outcome fields plus an access token, a membership
 * id, a new-user flag and an activation result, each bound to its JSON key by SerializedName.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseValidate extends ResponseBase {

    public ResponseValidate(boolean doneCorrect, String message, int status, List<UserMessageList> userMessageList, String accessToken, long membershipId, boolean isNewUser, boolean activationResult) {
        super(doneCorrect, message, status, userMessageList);
        this.accessToken = accessToken;
        this.membershipId = membershipId;
        this.isNewUser = isNewUser;
        this.activationResult = activationResult;
    }

    @SerializedName("AccessToken")
    private String accessToken;

    @SerializedName("MembershipId")
    private long membershipId;

    /**
     * Because the field is named isNewUser, the getter keeps that name while the setter drops the
     * prefix as setNewUser; the JSON key IsNewUser comes from the annotation, not the field name.
     */
    @SerializedName("IsNewUser")
    private boolean isNewUser;

    /**
     * Public, unlike the other three fields, so it can be read directly as well as through
     * isActivationResult.
     */
    @SerializedName("ActivationResult")
    public boolean activationResult;

    public String getAccessToken() {
        return accessToken;
    }

    public long getMembershipId() {
        return membershipId;
    }

    public boolean isActivationResult() {
        return activationResult;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActivationResult(boolean activationResult) {
        this.activationResult = activationResult;
    }

    public void setMembershipId(long membershipId) {
        this.membershipId = membershipId;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }
}
