/*
 * Describes a cheque reminder as the server returns it: account number, amount, bank, cheque
 * number and type, description, membership id, opposite party, pass date, and a nested list of
 * ChequeReminders. Its constructor sets only the ResponseBase outcome fields, so every other field
 * is filled either by Gson through its SerializedName or by a setter. The class also overrides the
 * base accessors for message, status and the done flag, and these read and write the inherited
 * fields directly.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseNewReminder extends ResponseBase implements Serializable {


    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * The amount arrives as a string, so callers must parse it themselves before doing any
     * arithmetic.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("ChequeNumber")
    private String chequeNumber;
    /**
     * Nested reminder entries, returned by reference; this is null when the key is absent.
     */
    @SerializedName("ChequeReminders")
    private List<ChequeReminders> chequeReminders;
    @SerializedName("ChequeType")
    private int chequeType;
    @SerializedName("Dsc")
    private String dsc;
    @SerializedName("MembershipId")
    private int membershipId;
    @SerializedName("OppositeParty")
    private String oppositeParty;
    @SerializedName("PassDate")
    private String passDate;

    /**
     * Passes only the four outcome values up. The ten reminder fields keep their Java defaults,
     * null for objects and 0 for the ints, until something sets them.
     */
    public ResponseNewReminder(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages) {
        super(doneCorrect, message, status, userMessages);
    }

    /**
     * Several getters, this one included, return Object although the field is a String, so a
     * caller needs a cast or toString to use the value as text.
     */
    public Object getAccountNumber() {
        return accountNumber;
    }

    public Object getAmount() {
        return amount;
    }

    public Object getBankName() {
        return bankName;
    }

    public Object getChequeNumber() {
        return chequeNumber;
    }

    public List<ChequeReminders> getChequeReminders() {
        return chequeReminders;
    }

    public int getChequeType() {
        return chequeType;
    }

    public Object getDsc() {
        return dsc;
    }

    public int getMembershipId() {
        return membershipId;
    }

    /**
     * Reads the inherited message field directly, which works only because ResponseBase exposes
     * that field to subclasses.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public Object getOppositeParty() {
        return oppositeParty;
    }

    public String getPassDate() {
        return passDate;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public boolean isDoneCorrect() {
        return doneCorrect;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public void setChequeReminders(List<ChequeReminders> chequeReminders) {
        this.chequeReminders = chequeReminders;
    }

    public void setChequeType(int chequeType) {
        this.chequeType = chequeType;
    }

    @Override
    public void setDoneCorrect(boolean doneCorrect) {
        this.doneCorrect = doneCorrect;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public void setMembershipId(int membershipId) {
        this.membershipId = membershipId;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public void setPassDate(String passDate) {
        this.passDate = passDate;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }
}
