/*
 * Wraps the province list a server call returns: ResponseBase carries the outcome fields, and the
 * list under JSON key Data is stored and returned by reference through getData and setData, with
 * no copying.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetProvince extends ResponseBase {

    @SerializedName("Data")
    private List<GetProvinceResponse> Data;

    public ResponseGetProvince(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, List<GetProvinceResponse> data) {
        super(doneCorrect, message, status, userMessages);
        Data = data;
    }

    public List<GetProvinceResponse> getData() {
        return Data;
    }

    public void setData(List<GetProvinceResponse> data) {
        Data = data;
    }
}
