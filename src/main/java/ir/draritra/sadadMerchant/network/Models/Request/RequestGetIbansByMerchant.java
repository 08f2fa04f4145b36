/*
 * Asks for the IBANs of one merchant, sending the merchant id with MembershipId.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetIbansByMerchant extends RequestBase {

    /**
     * The JSON key is lowercase "cardAcqId" here, unlike "CardAcqId" in Merchant and
     * RequestGetAddressByMerchantId.
     */
    @SerializedName("cardAcqId")
    private String cardAcqId;


    public RequestGetIbansByMerchant(Long membershipId, String cardAcqId) {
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
