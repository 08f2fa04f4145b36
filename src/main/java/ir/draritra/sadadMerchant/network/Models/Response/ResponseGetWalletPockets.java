/*
 * Holds wallet pockets that the server nests one level down. The JSON key Data holds another
 * object of this same class, and the constructor lifts that nested object's Pockets list up to
 * this level, so getItems answers directly.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseGetWalletPockets extends ResponseBase implements Serializable {
    @SerializedName("Pockets")
    ArrayList<ResponseGetListWalletPocket> items;
    @SerializedName("Data")
    ResponseGetWalletPockets data;

    public ResponseGetWalletPockets(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, ResponseGetWalletPockets data, ArrayList<ResponseGetListWalletPocket> items) {
        super(doneCorrect, message, status, userMessages);
        this.items = items;
        this.data=data;
        // Replaces the items argument with data.items, so data must be non-null and the list
        // passed in as items is not kept; the nested list is shared, not copied.
        this.items=this.data.items;
    }

    public ResponseGetWalletPockets getData() {
        return data;
    }

    public ArrayList<ResponseGetListWalletPocket> getItems() {
        return items;
    }

    public void setData(ResponseGetWalletPockets data) {
        this.data = data;
    }

    public void setItems(ArrayList<ResponseGetListWalletPocket> items) {
        this.items = items;
    }
}
