/*
 * Describes one batch of transactions: the insert-date range the server covered, purchase and bill
 * counts and amounts, a flag saying whether more rows exist, and the detail rows themselves. Gson
 * fills each field from its SerializedName key, next to the ResponseBase outcome fields. The
 * totals and the rows are independent fields, and nothing here checks that a count matches the
 * size of the detail list.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseGetTransactions extends ResponseBase {

    /**
     * Both range bounds stay raw strings as the server sent them; nothing here parses them or
     * checks their order.
     */
    @SerializedName("FromTransactionInsertDate")
    String fromTransactionInsertDate;
    @SerializedName("ToTransactionInsertDate")
    String toTransactionInsertDate;
    /**
     * Purchase and bill figures are boxed Longs, so each may be null when its key is missing.
     * Unboxing such a value, for example in a sum like purchaseTotalAmount + billTotalAmount,
     * throws NullPointerException.
     */
    @SerializedName("PurchaseTotalCount")
    Long purchaseTotalCount;
    @SerializedName("PurchaseTotalAmount")
    Long purchaseTotalAmount;
    @SerializedName("BillTotalCount")
    Long billTotalCount;
    @SerializedName("BillTotalAmount")
    Long billTotalAmount;
    /**
     * Primitive flag: a missing HasMore key leaves it false, which reads the same as the server
     * saying there is nothing more.
     */
    @SerializedName("HasMore")
    boolean hasMore;
    /**
     * Detail rows under JSON key DetailResponses. The getter hands out this same list, so any
     * change a caller makes to it shows up in this object.
     */
    @SerializedName("DetailResponses")
    ArrayList<ResponseTransactionDetails> detailResponses;

    //----------------------------------------------constructor
    public ResponseGetTransactions(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, String fromTransactionInsertDate, String toTransactionInsertDate, Long purchaseTotalCount, Long purchaseTotalAmount, Long billTotalCount, Long billTotalAmount, boolean hasMore, ArrayList<ResponseTransactionDetails> detailResponses) {
        // Passes the four outcome values up to ResponseBase before storing the transaction fields.
        super(doneCorrect, message, status, userMessages);
        this.fromTransactionInsertDate = fromTransactionInsertDate;
        this.toTransactionInsertDate = toTransactionInsertDate;
        this.purchaseTotalCount = purchaseTotalCount;
        this.purchaseTotalAmount = purchaseTotalAmount;
        this.billTotalCount = billTotalCount;
        this.billTotalAmount = billTotalAmount;
        this.hasMore = hasMore;
        this.detailResponses = detailResponses;
    }


    //----------------------------------------------getters

    public Long getBillTotalAmount() {
        return billTotalAmount;
    }

    public Long getBillTotalCount() {
        return billTotalCount;
    }

    public ArrayList<ResponseTransactionDetails> getDetailResponses() {
        return detailResponses;
    }

    public String getFromTransactionInsertDate() {
        return fromTransactionInsertDate;
    }

    public Long getPurchaseTotalAmount() {
        return purchaseTotalAmount;
    }

    public Long getPurchaseTotalCount() {
        return purchaseTotalCount;
    }

    public String getToTransactionInsertDate() {
        return toTransactionInsertDate;
    }

    public boolean isHasMore() {
        return hasMore;
    }


    //----------------------------------------------setters

    public void setBillTotalAmount(Long billTotalAmount) {
        this.billTotalAmount = billTotalAmount;
    }

    public void setBillTotalCount(Long billTotalCount) {
        this.billTotalCount = billTotalCount;
    }

    public void setDetailResponses(ArrayList<ResponseTransactionDetails> detailResponses) {
        this.detailResponses = detailResponses;
    }

    public void setFromTransactionInsertDate(String fromTransactionInsertDate) {
        this.fromTransactionInsertDate = fromTransactionInsertDate;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPurchaseTotalAmount(Long purchaseTotalAmount) {
        this.purchaseTotalAmount = purchaseTotalAmount;
    }

    public void setPurchaseTotalCount(Long purchaseTotalCount) {
        this.purchaseTotalCount = purchaseTotalCount;
    }

    public void setToTransactionInsertDate(String toTransactionInsertDate) {
        this.toTransactionInsertDate = toTransactionInsertDate;
    }
}
