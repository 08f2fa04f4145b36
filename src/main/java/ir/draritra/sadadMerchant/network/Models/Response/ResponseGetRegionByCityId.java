/*
 * Carries the regions returned for a city lookup and uses the request-side RegionModel as the
 * element type. The list sits under JSON key Data beside the inherited ResponseBase outcome
 * fields, and it is stored and returned by reference.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import ir.draritra.sadadMerchant.network.Models.Request.RegionModel;

import java.util.List;

public class ResponseGetRegionByCityId extends ResponseBase {

    @SerializedName("Data")
    private List<RegionModel> Data;

    public ResponseGetRegionByCityId(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, List<RegionModel> data) {
        super(doneCorrect, message, status, userMessages);
        Data = data;
    }

    public List<RegionModel> getData() {
        return Data;
    }

    public void setData(List<RegionModel> data) {
        Data = data;
    }

}
