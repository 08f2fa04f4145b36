/*
 * Groups cheque entries of one cheque type with their totals: a count, a summed amount and the
 * type code, plus the list of entries under JSON key ChequeResponses. Unlike most responses here
 * it does not extend ResponseBase, so it has no outcome fields of its own.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseGetRemindersType implements Serializable {
    //--------------------------------------------------variables
    @SerializedName("TotalCount")
    Long totalCount;
    /**
     * The three totals are boxed Longs, so each can be null when its key is absent rather than
     * defaulting to zero; unboxing such a value throws NullPointerException.
     */
    @SerializedName("TotalAmount")
    Long totalAmount;
    @SerializedName("ChequeType")
    Long chequeType;
    /**
     * The Java name items differs from the JSON key ChequeResponses: renaming the field keeps the
     * mapping, while editing the annotation changes it.
     */
    @SerializedName("ChequeResponses")
    ArrayList<RequestGetReminders> items;

    //--------------------------------------------------constructor
    public ResponseGetRemindersType(Long totalCount, Long totalAmount, Long chequeType, ArrayList<RequestGetReminders> items) {

        this.totalCount = totalCount;
        this.totalAmount = totalAmount;
        this.chequeType = chequeType;
        this.items = items;
    }

    //--------------------------------------------------getters

    public Long getChequeType() {
        return chequeType;
    }

    public ArrayList<RequestGetReminders> getItems() {
        return items;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    //--------------------------------------------------setters
    public void setChequeType(Long chequeType) {
        this.chequeType = chequeType;
    }

    public void setItems(ArrayList<RequestGetReminders> items) {
        this.items = items;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }
}
