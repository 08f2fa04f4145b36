package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One wallet pocket: its currency ("GOLD" or "POINT") and balance. Only Gson fills it.
 */
public class ResponseGetListWalletPocket implements Serializable {
    @SerializedName("Currency")
    String currency;

    @SerializedName("Balance")
    long balance;

    public String getCurrency() {
        return currency;
    }

    public long getBalance() {
        return balance;
    }
}
