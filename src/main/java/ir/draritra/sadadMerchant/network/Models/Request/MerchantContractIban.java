package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The merchant's account the new terminal settles to, sent under "Iban".
 */
public class MerchantContractIban implements Serializable {

    @SerializedName("Iban")
    private String iban;

    public MerchantContractIban(String iban) {
        this.iban = iban;
    }

    public String getIban() {
        return iban;
    }
}
