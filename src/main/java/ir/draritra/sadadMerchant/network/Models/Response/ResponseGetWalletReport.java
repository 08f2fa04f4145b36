/*
 * Holds wallet log entries under JSON key Logs. A Data key nests another object of this same
 * class, and the constructor copies the nested object's Logs list up so that getItems works at the
 * top level.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseGetWalletReport extends ResponseBase implements Serializable {
    @SerializedName("Logs")
    ArrayList<ResponseGetListWalletReport> items;
    @SerializedName("Data")
    ResponseGetWalletReport data;

    public ResponseGetWalletReport(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, ResponseGetWalletReport data) {
        super(doneCorrect, message, status, userMessages);
        this.data = data;
        // Reads data.items directly, so data must not be null; the list is shared with the nested
        // object, not copied.
        this.items = data.items;
    }

    public ResponseGetWalletReport getData() {
        return data;
    }

    public ArrayList<ResponseGetListWalletReport> getItems() {
        return items;
    }

    public void setData(ResponseGetWalletReport data) {
        this.data = data;
    }

    public void setItems(ArrayList<ResponseGetListWalletReport> items) {
        this.items = items;
    }
}
