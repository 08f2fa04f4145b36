/*
 * Holds one terminal request record as Gson maps it to and from JSON. Each private field is bound
 * to the capitalized key in its @SerializedName annotation. Every field has a plain getter and
 * setter, with no checks or derived values. Implementing Serializable lets an instance be written
 * whole by Java serialization.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TerminalRequests implements Serializable {

    /**
     * Key names must match the JSON exactly, including case. The annotation, not the field name,
     * fixes the key, so renaming a field keeps the mapping as long as its annotation is unchanged.
     */
    @SerializedName("CardAcqId")
    private String cardAcqId;
    @SerializedName("Email")
    private String email;
    /**
     * The primitive fields id, orderState and requestType read as 0 when the JSON omits them,
     * while String fields stay null. A 0 therefore cannot tell an absent value from a real zero.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("MerchantOrderPk")
    private String merchantOrderPk;
    /**
     * needDeposit reads false when absent, and its getter follows the boolean naming,
     * isNeedDeposit.
     */
    @SerializedName("NeedDeposit")
    private boolean needDeposit;
    @SerializedName("OrderState")
    private int orderState;
    @SerializedName("OrderStateMessage")
    private String orderStateMessage;
    /**
     * requestDate is kept as the raw string from the JSON; no parsing or format check is done
     * here.
     */
    @SerializedName("RequestDate")
    private String requestDate;
    @SerializedName("RequestSubType")
    private String requestSubType;
    @SerializedName("RequestType")
    private int requestType;
    @SerializedName("TraceNo")
    private String traceNo;

    public String getCardAcqId() {
        return cardAcqId;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getMerchantOrderPk() {
        return merchantOrderPk;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderStateMessage() {
        return orderStateMessage;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestSubType() {
        return requestSubType;
    }

    public int getRequestType() {
        return requestType;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public boolean isNeedDeposit() {
        return needDeposit;
    }

    public void setCardAcqId(String cardAcqId) {
        this.cardAcqId = cardAcqId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantOrderPk(String merchantOrderPk) {
        this.merchantOrderPk = merchantOrderPk;
    }

    public void setNeedDeposit(boolean needDeposit) {
        this.needDeposit = needDeposit;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateMessage(String orderStateMessage) {
        this.orderStateMessage = orderStateMessage;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestSubType(String requestSubType) {
        this.requestSubType = requestSubType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }
}
