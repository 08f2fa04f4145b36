/*
 * Extends ResponseBase with the result of an activation call: a membership id, a
 * first-registration flag, and an activation message and outcome. These are filled by Gson or by
 * the constructor.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseActivation extends ResponseBase {

    /**
     * membershipId and both booleans are primitives, so absent keys give 0 and false;
     * activationMessage stays null.
     */
    @SerializedName("MembershipId")
    public long membershipId;
    @SerializedName("IsFirstRegister")
    public boolean isFirstRegister;
    @SerializedName("ActivationMessage")
    public String activationMessage;
    @SerializedName("ActivationResult")
    public boolean activationResult;

    /**
     * The first four arguments go to ResponseBase; the rest are stored here with no checks.
     */
    public ResponseActivation(boolean status, String message, int statusCode, List<UserMessageList> massageList, long membershipId, boolean isFirstRegister, String activationMessage, boolean activationResult) {
        super(status, message, statusCode, massageList);
        this.membershipId = membershipId;
        this.isFirstRegister = isFirstRegister;
        this.activationMessage = activationMessage;
        this.activationResult = activationResult;
    }

    public String getActivationMessage() {
        return activationMessage;
    }

    public long getMembershipId() {
        return membershipId;
    }

    public boolean isActivationResult() {
        return activationResult;
    }

    public boolean isFirstRegister() {
        return isFirstRegister;
    }

    public void setActivationMessage(String activationMessage) {
        this.activationMessage = activationMessage;
    }

    public void setActivationResult(boolean activationResult) {
        this.activationResult = activationResult;
    }

    /**
     * The setter name drops the is prefix: setFirstRegister writes the field isFirstRegister.
     */
    public void setFirstRegister(boolean firstRegister) {
        isFirstRegister = firstRegister;
    }

    public void setMembershipId(long membershipId) {
        this.membershipId = membershipId;
    }
}
