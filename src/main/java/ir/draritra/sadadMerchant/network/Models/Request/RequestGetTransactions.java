/*
 * Carries the filter and paging values for a transaction-list query. Gson serializes each field
 * under the PascalCase key in its SerializedName. The constructor fills every field at once and
 * passes membershipId to RequestBase. Setters let a caller change single filters later, such as
 * shifting the record window, before the request is sent again. equals compares requests by their
 * filters and record range. The transient dateGroup stays on the object but is left out of both
 * Gson and Java serialization.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class RequestGetTransactions extends RequestBase implements Serializable {
    /**
     * Dates are kept as strings exactly as the caller passes them. Unlike RequestNewConflict, no
     * padDate call is applied here.
     */
    @SerializedName("FromTransactionInsertDate")
    String fromTransactionInsertDate;

    @SerializedName("ToTransactionInsertDate")
    String toTransactionInsertDate;

    @SerializedName("CardAcqId")
    String cardAcqId;
    @SerializedName("TerminalId")
    String terminalId;

    @SerializedName("Iban")
    String iban;
    /**
     * Numeric filters use boxed Long so any of them can be left null. By default Gson leaves null
     * fields out of its JSON unless serializeNulls is enabled.
     */
    @SerializedName("ProcessType")
    Long processType;

    @SerializedName("FromAmount")
    Long fromAmount;
    @SerializedName("ToAmount")
    Long toAmount;
    /**
     * StartRecord and EndRecord bound the window of records requested. Both are compared in
     * equals, so two requests for different windows are unequal.
     */
    @SerializedName("StartRecord")
    Long startRecord;

    @SerializedName("EndRecord")
    Long endRecord;
    @SerializedName("TotalRecordCount")
    Long totalRecordCount;
    /**
     * The field is named with a capital T, but the JSON key comes from the annotation. Renaming
     * the field would therefore not change what is sent.
     */
    @SerializedName("TransactionStatus")
    Long TransactionStatus;

    /**
     * transient keeps dateGroup out of Gson output and out of Java serialization. The constructor
     * does not set it, so it starts at 0 and holds only what a caller assigns directly.
     */
    public transient int dateGroup;

    /**
     * Parameter order differs from field order: TransactionStatus and membershipId come before
     * totalRecordCount. Positional calls must follow this signature exactly.
     */
    public RequestGetTransactions(String fromTransactionInsertDate, String toTransactionInsertDate, String cardAcqId, String terminalId, String iban, Long processType, Long fromAmount, Long toAmount, Long startRecord, Long endRecord, Long TransactionStatus, Long membershipId, Long totalRecordCount) {
        super(membershipId);
        this.fromTransactionInsertDate = fromTransactionInsertDate;
        this.toTransactionInsertDate = toTransactionInsertDate;
        this.cardAcqId = cardAcqId;
        this.terminalId = terminalId;
        this.iban = iban;
        this.processType = processType;
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
        this.startRecord = startRecord;
        this.endRecord = endRecord;
        this.totalRecordCount = totalRecordCount;
        this.TransactionStatus = TransactionStatus;
    }

    /**
     * Two requests are equal when the five string filters match by TextUtils.equals and the five
     * Long filters and bounds match by Objects.equals. Both checks treat two nulls as equal.
     * totalRecordCount, TransactionStatus, dateGroup and anything held in RequestBase are not
     * compared, so requests that differ only there count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result;
        boolean isSame;
        // The argument is cast before the null check; a null argument passes the cast and is
        // caught by the check below.
        RequestGetTransactions o2 = (RequestGetTransactions) obj;
        result = false;
        if (o2 == null)
            return false;
        // Example: two requests with the same dates and terminal, where one has fromAmount 1000
        // and the other null, give false, because Objects.equals(1000L, null) is false.
        isSame = TextUtils.equals(fromTransactionInsertDate, o2.fromTransactionInsertDate) &&
                TextUtils.equals(toTransactionInsertDate, o2.toTransactionInsertDate) &&
                TextUtils.equals(cardAcqId, o2.cardAcqId) && TextUtils.equals(terminalId, o2.terminalId) &&
                TextUtils.equals(iban, o2.iban) &&
                Objects.equals(processType, o2.processType) &&
                Objects.equals(fromAmount, o2.fromAmount) && Objects.equals(toAmount, o2.toAmount) &&
                Objects.equals(startRecord, o2.startRecord) && Objects.equals(endRecord, o2.endRecord);
        if (isSame)
            result = true;
        return result;
    }

    public String getCardAcqId() {
        return cardAcqId;
    }

    public Long getEndRecord() {
        return endRecord;
    }

    public Long getFromAmount() {
        return fromAmount;
    }

    public String getFromTransactionInsertDate() {
        return fromTransactionInsertDate;
    }

    public String getIban() {
        return iban;
    }

    public Long getProcessType() {
        return processType;
    }

    public Long getStartRecord() {
        return startRecord;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public Long getToAmount() {
        return toAmount;
    }

    public String getToTransactionInsertDate() {
        return toTransactionInsertDate;
    }

    public Long getTotalRecordCount() {
        return totalRecordCount;
    }

    public Long getTransactionStatus() {
        return TransactionStatus;
    }

    public void setCardAcqId(String cardAcqId) {
        this.cardAcqId = cardAcqId;
    }

    public void setEndRecord(Long endRecord) {
        this.endRecord = endRecord;
    }

    public void setFromAmount(Long fromAmount) {
        this.fromAmount = fromAmount;
    }

    public void setFromTransactionInsertDate(String fromTransactionInsertDate) {
        this.fromTransactionInsertDate = fromTransactionInsertDate;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setProcessType(Long processType) {
        this.processType = processType;
    }

    public void setStartRecord(Long startRecord) {
        this.startRecord = startRecord;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setToAmount(Long toAmount) {
        this.toAmount = toAmount;
    }

    public void setToTransactionInsertDate(String toTransactionInsertDate) {
        this.toTransactionInsertDate = toTransactionInsertDate;
    }

    public void setTotalRecordCount(Long totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }

    public void setTransactionStatus(Long TransactionStatus) {
        this.TransactionStatus = TransactionStatus;
    }

}
