/*
 * Carries configuration entries from the Configs key as ResponseConfig items, alongside the
 * ResponseBase fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseGetConfigs extends ResponseBase implements Serializable {

    /**
     * The field is named items, so the JSON key Configs and the accessors getItems and setItems
     * use different names. getItems returns this same list instance.
     */
    @SerializedName("Configs")
    ArrayList<ResponseConfig> items;

    public ResponseGetConfigs(boolean doneCorrect, String message, int status, List<UserMessageList> messages, ArrayList<ResponseConfig> items) {
        super(doneCorrect, message, status, messages);
        this.items = items;
    }

    public ArrayList<ResponseConfig> getItems() {
        return items;
    }

    public void setItems(ArrayList<ResponseConfig> items) {
        this.items = items;
    }
}
