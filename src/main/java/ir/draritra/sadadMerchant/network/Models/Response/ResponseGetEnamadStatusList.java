/*
 * Holds the list of EnamadStatus entries read from the Data key, together with the ResponseBase
 * fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseGetEnamadStatusList extends ResponseBase implements Serializable {
    /**
     * This field is private, so code can reach it only through getData and setData; Gson still
     * fills it by reflection. It is null when the key is absent.
     */
    @SerializedName("Data")
    private List<EnamadStatus> data;

    public ResponseGetEnamadStatusList(boolean doneCorrect, String message, int status, List<UserMessageList> messages, List<EnamadStatus> data) {
        super(doneCorrect, message, status, messages);
        this.data = data;
    }

    public List<EnamadStatus> getData() {
        return data;
    }

    public void setData(List<EnamadStatus> data) {
        this.data = data;
    }
}
