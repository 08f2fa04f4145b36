/*
 * One transaction line: process type as text and as a number, date, card acquirer, amount,
 * terminal, bank name, card number, follow and reference ids, and a numeric status, each bound to
 * its JSON key by SerializedName, plus a local showingDetails flag. It is Serializable and has
 * only plain accessors, so values go in and come out unchanged.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseTransactionDetails implements Serializable {

    public ResponseTransactionDetails(String pocessTypeString, Long processType, String persianDate, String cardAcq, Long amount, String terminal, String bankName, String cardNumber, String followId, String referenceId, Long status) {
        this.pocessTypeString = pocessTypeString;
        this.processType = processType;
        this.persianDate = persianDate;
        this.cardAcq = cardAcq;
        this.amount = amount;
        this.terminal = terminal;
        this.bankName = bankName;
        this.cardNumber = cardNumber;
        this.followId = followId;
        this.referenceId = referenceId;
        Status = status;
    }


    /**
     * Not transient and has no SerializedName, so Gson writes and reads it under the key
     * showingDetails and Java serialization keeps it; the constructor leaves it false.
     */
    boolean showingDetails;
    /**
     * The field and its accessors are spelled pocessTypeString while the JSON key is
     * ProcessTypeString; only the SerializedName links them, so it must stay in place if the field
     * is renamed.
     */
    @SerializedName("ProcessTypeString")
    String pocessTypeString;
    @SerializedName("ProcessType")
    Long processType;
    @SerializedName("PersianDate")
    String persianDate;
    @SerializedName("CardAcq")
    String cardAcq;
    /**
     * Boxed Long, like processType and Status, so each can be null; unboxing a null one into a
     * long throws NullPointerException.
     */
    @SerializedName("Amount")
    Long amount;
    @SerializedName("Terminal")
    String terminal;
    @SerializedName("BankName")
    String bankName;
    @SerializedName("CardNumber")
    String cardNumber;
    @SerializedName("FollowId")
    String followId;
    @SerializedName("ReferenceId")
    String referenceId;
    /**
     * Capitalised field name; the SerializedName fixes the JSON key as Status regardless, and the
     * constructor and setter assign it without this because no parameter shadows it.
     */
    @SerializedName("Status")
    Long Status;

    public Long getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardAcq() {
        return cardAcq;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getFollowId() {
        return followId;
    }

    public String getPersianDate() {
        return persianDate;
    }

    public String getPocessTypeString() {
        return pocessTypeString;
    }

    public Long getProcessType() {
        return processType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public Long getStatus() {
        return Status;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardAcq(String cardAcq) {
        this.cardAcq = cardAcq;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public void setPersianDate(String persianDate) {
        this.persianDate = persianDate;
    }

    public void setPocessTypeString(String pocessTypeString) {
        this.pocessTypeString = pocessTypeString;
    }

    public void setProcessType(Long processType) {
        this.processType = processType;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setStatus(Long status) {
        Status = status;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public boolean isShowingDetails() {
        return showingDetails;
    }

    public void setShowingDetails(boolean showingDetails) {
        this.showingDetails = showingDetails;
    }
}
