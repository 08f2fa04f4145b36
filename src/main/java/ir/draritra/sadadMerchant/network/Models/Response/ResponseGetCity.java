/*
 * Holds a list of cities read from the Data key, plus the standard ResponseBase status fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetCity extends ResponseBase {
    /**
     * This list is public and is null when the Data key is absent.
     */
    @SerializedName("Data")
    public List<GetCityResponse> data;

    public ResponseGetCity(boolean doneCorrect, String message, int status, List<UserMessageList> messages, List<GetCityResponse> data) {
        super(doneCorrect, message, status, messages);
        this.data = data;
    }

    public List<GetCityResponse> getData() {
        return data;
    }

    public void setData(List<GetCityResponse> data) {
        this.data = data;
    }
}
