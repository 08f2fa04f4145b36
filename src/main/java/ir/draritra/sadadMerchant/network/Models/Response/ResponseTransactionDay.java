/*
 * Groups the transaction details of one day under its PersianDate string, with the details read
 * from the TransactionReportResponseDetails JSON list.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseTransactionDay {


    public ResponseTransactionDay(String persianDate, ArrayList<ResponseTransactionDetails> transactionReportResponseDetails) {
        this.persianDate = persianDate;
        this.transactionReportResponseDetails = transactionReportResponseDetails;
    }


    @SerializedName("PersianDate")
    String persianDate;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here and any caller of
     * the constructor or setter must pass an ArrayList.
     */
    @SerializedName("TransactionReportResponseDetails")
    ArrayList<ResponseTransactionDetails> transactionReportResponseDetails;

    public String getPersianDate() {
        return persianDate;
    }

    public ArrayList<ResponseTransactionDetails> getTransactionReportResponseDetails() {
        return transactionReportResponseDetails;
    }

    public void setPersianDate(String persianDate) {
        this.persianDate = persianDate;
    }

    public void setTransactionReportResponseDetails(ArrayList<ResponseTransactionDetails> transactionReportResponseDetails) {
        this.transactionReportResponseDetails = transactionReportResponseDetails;
    }

}
