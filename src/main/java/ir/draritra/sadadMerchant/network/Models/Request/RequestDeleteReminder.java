package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

/**
 * Names the cheque to delete by its server id.
 */
public class RequestDeleteReminder extends RequestBase {
    @SerializedName("Id")
    Long id;

    public RequestDeleteReminder(Long id, Long membershipId) {
        super(membershipId);
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
