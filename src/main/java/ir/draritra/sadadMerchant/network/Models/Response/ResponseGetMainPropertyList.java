/*
 * Holds the MainPropertyResponse list from the Data key beside the ResponseBase fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetMainPropertyList extends ResponseBase {
    @SerializedName("Data")
    private List<MainPropertyResponse> data;

    /**
     * The list passed here is stored as is. Otherwise it stays null until Gson or setData fills
     * it, since the field is private.
     */
    public ResponseGetMainPropertyList(boolean doneCorrect, String message, int status, List<UserMessageList> messages, List<MainPropertyResponse> data) {
        super(doneCorrect, message, status, messages);
        this.data = data;
    }

    public List<MainPropertyResponse> getData() {
        return data;
    }

    public void setData(List<MainPropertyResponse> data) {
        this.data = data;
    }
}
