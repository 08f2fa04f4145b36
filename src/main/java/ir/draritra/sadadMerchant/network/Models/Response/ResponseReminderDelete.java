/*
 * Holds the reply to a cheque-reminder delete call: the common outcome fields from ResponseBase
 * plus a list read from the ChequeReminder JSON key. The overridden getters and setters read and
 * write the inherited fields directly and add no logic of their own beyond storing and returning
 * those values.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseReminderDelete extends ResponseBase implements Serializable {


    public ResponseReminderDelete(boolean doneCorrect, String message, int status, List<UserMessageList> userMessageList) {
        super(doneCorrect, message, status, userMessageList);
    }

    /**
     * Left null until a setter or deserialization fills it, since the constructor does not touch
     * it.
     */
    @SerializedName("ChequeReminder")
    private List<ChequeReminderDelete> chequeReminder;

    public List<ChequeReminderDelete> getChequeReminder() {
        return chequeReminder;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public boolean isDoneCorrect() {
        return doneCorrect;
    }

    public void setChequeReminder(List<ChequeReminderDelete> chequeReminder) {
        this.chequeReminder = chequeReminder;
    }

    @Override
    public void setDoneCorrect(boolean doneCorrect) {
        this.doneCorrect = doneCorrect;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }
}
