/*
 * Reports the outcome of filing a conflict request. ResponseAllTrack supplies the outcome fields
 * and a track code, and this class adds whether the request was added, the transaction date as a
 * string and a description.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseNewConflict extends ResponseAllTrack implements Serializable {
    public ResponseNewConflict(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, String trackCode, boolean requestAdded, String transactionDate, String description) {
        // Hands the track code to ResponseAllTrack's constructor; the three fields declared below
        // are set only after that call returns.
        super(doneCorrect, message, status, userMessages, trackCode);
        this.requestAdded = requestAdded;
        this.transactionDate = transactionDate;
        this.description = description;
    }

    /**
     * Primitive flag: it is false both when the server says no and when the key is missing.
     */
    @SerializedName("RequestAdded")
    boolean requestAdded;
    @SerializedName("TransactionDate")
    String transactionDate;
    @SerializedName("Description")
    String description;

    public String getDescription() {
        return description;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public boolean isRequestAdded() {
        return requestAdded;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequestAdded(boolean requestAdded) {
        this.requestAdded = requestAdded;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }


}
