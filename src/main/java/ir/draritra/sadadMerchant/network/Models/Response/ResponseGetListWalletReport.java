/*
 * Describes one wallet report line: amount, description, payment type, Rrn and transaction date.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseGetListWalletReport implements Serializable {
    /**
     * The class has no constructor or setters, so Gson sets these fields directly by reflection.
     * amount is an int and reads 0 when its key is absent.
     */
    @SerializedName("Amount")
    int amount;
    @SerializedName("Description")
    String description;
    @SerializedName("PaymentType")
    String paymentType;
    @SerializedName("Rrn")
    String rrn;
    @SerializedName("TransactionDate")
    String transactionDate;

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRrn() {
        return rrn;
    }

    public String getTransactionDate() {
        return transactionDate;
    }
}
