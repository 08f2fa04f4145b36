/*
 * Holds one city name and key pair decoded by Gson; the fields are public and also wrapped by
 * getters and setters.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCityResponse implements Serializable {

    @SerializedName("CityName")
    public String cityName;
    /**
     * cityPK is a String, so it holds the key exactly as sent and is null, not 0, when the key is
     * absent.
     */
    @SerializedName("CityPK")
    public String cityPK;

    public String getCityName() {
        return cityName;
    }

    public String getCityPK() {
        return cityPK;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityPK(String cityPK) {
        this.cityPK = cityPK;
    }
}
