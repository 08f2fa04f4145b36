/*
 * Wraps the list of country entries that Gson reads from the JSON Data array.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetCountryListResponse implements Serializable {
    /**
     * data is null when the Data key is missing, and an empty list for an empty array.
     */
    @SerializedName("Data")
    public List<ResponseGetCountry> data;

    public List<ResponseGetCountry> getData() {
        return data;
    }

    public void setData(List<ResponseGetCountry> data) {
        this.data = data;
    }
}
