/*
 * Asks for the addresses tied to one merchant, sending "CardAcqId" with the inherited
 * MembershipId.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetAddressByMerchantId extends RequestBase {
    @SerializedName("CardAcqId")
    private String cardAcqId;

    /**
     * Argument order is cardAcqId then membershipId, the reverse of RequestGetIbansByMerchant.
     */
    public RequestGetAddressByMerchantId(String cardAcqId, Long membershipId) {
        super(membershipId);
        this.cardAcqId = cardAcqId;
    }

    public String getCardAcqId() {
        return cardAcqId;
    }

    public void setCardAcqId(String cardAcqId) {
        this.cardAcqId = cardAcqId;
    }
}
