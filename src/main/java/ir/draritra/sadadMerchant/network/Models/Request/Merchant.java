/*
 * Request body naming one merchant by its CardAcqId, sent by Gson as a one-field JSON object;
 * being Serializable, it can go into an Intent or Bundle.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Merchant implements Serializable {

    @SerializedName("CardAcqId")
    private String cardAcqId;

    public Merchant(String cardAcqId) {
        this.cardAcqId = cardAcqId;
    }

    public String getCardAcqId() {
        return cardAcqId;
    }

    public void setCardAcqId(String cardAcqId) {
        this.cardAcqId = cardAcqId;
    }
}
