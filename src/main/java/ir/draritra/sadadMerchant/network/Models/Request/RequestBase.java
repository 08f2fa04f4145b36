/*
 * Base for the request bodies in this package. Every subclass sends "MembershipId", and
 * "ReminderId" starts null until setReminderId is called. The fields are package-private, so
 * subclasses here can read and write them directly.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestBase implements Serializable {

    @SerializedName("ReminderId")
    String reminderId;
    @SerializedName("MembershipId")
    Long membershipId;

    public RequestBase(Long membershipId) {
        this.membershipId = membershipId;
    }

    public Long getMembershipId() {
        return membershipId;
    }

    public String getReminderId() {
        return reminderId;
    }

    public void setMembershipId(Long membershipId) {
        this.membershipId = membershipId;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }
}
