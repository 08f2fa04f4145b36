/*
 * Builds the payload for a new conflict record, which identifies a transaction by date, terminal,
 * retrieval reference number and system trace number, plus a free-text description. The date is
 * the only value changed before it is stored: it goes through PersianDateUtils.padDate. All other
 * strings are kept as given, and the membership id is passed to RequestBase.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import ir.draritra.sadadMerchant.utils.PersianDateUtils;

public class RequestNewConflict extends RequestBase {
    @SerializedName("TransactionDate")
    String transactionDate;

    @SerializedName("TerminalId")
    String terminalId;
    @SerializedName("RetrievalRefNo")
    String retrievalRefNo;

    @SerializedName("SystemTraceNo")
    String systemTraceNo;
    @SerializedName("Description")
    String description;

    public RequestNewConflict(String transactionDate, String terminalId, String retrievalRefNo, String systemTraceNo, String description, Long membershipId) {
        super(membershipId);
        // Both the constructor and setTransactionDate pass the date through padDate. Values stored
        // by either path therefore get the same formatting before Gson sends them.
        this.transactionDate = PersianDateUtils.padDate(transactionDate);
        this.terminalId = terminalId;
        this.retrievalRefNo = retrievalRefNo;
        this.systemTraceNo = systemTraceNo;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getRetrievalRefNo() {
        return retrievalRefNo;
    }

    public String getSystemTraceNo() {
        return systemTraceNo;
    }

    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Returns the form produced by padDate, which may differ from the string first passed in.
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRetrievalRefNo(String retrievalRefNo) {
        this.retrievalRefNo = retrievalRefNo;
    }

    public void setSystemTraceNo(String systemTraceNo) {
        this.systemTraceNo = systemTraceNo;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTransactionDate(String transactionDate) {
        // The same padDate step as the constructor, so a date changed after construction is stored
        // in the same form.
        this.transactionDate = PersianDateUtils.padDate(transactionDate);

    }

}
