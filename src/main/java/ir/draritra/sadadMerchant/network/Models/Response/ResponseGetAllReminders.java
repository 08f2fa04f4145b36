/*
 * Carries reminder entries from the ChequeResponses key as a list of ResponseGetRemindersType,
 * plus the standard ResponseBase fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseGetAllReminders extends ResponseBase implements Serializable {
    @SerializedName("ChequeResponses")
    ArrayList<ResponseGetRemindersType> items;

    public ResponseGetAllReminders(boolean doneCorrect, String message, int status, List<UserMessageList> messages, ArrayList<ResponseGetRemindersType> items) {
        super(doneCorrect, message, status, messages);
        this.items = items;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * object. It is null when ChequeResponses is absent.
     */
    public ArrayList<ResponseGetRemindersType> getItems() {
        return items;
    }

    public void setItems(ArrayList<ResponseGetRemindersType> items) {
        this.items = items;
    }
}
