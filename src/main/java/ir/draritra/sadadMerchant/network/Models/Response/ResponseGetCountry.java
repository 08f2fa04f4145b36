/*
 * Describes a single country rather than a list: an id, a name and a code from CountryCode_A2, on
 * top of the ResponseBase fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetCountry extends ResponseBase {
    /**
     * id is an int, so a missing Id key reads as 0, which cannot be told apart from a real id of
     * 0.
     */
    @SerializedName("Id")
    public int id;
    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("CountryCode_A2")
    public String countryCode_A2;

    /**
     * The first four arguments go to ResponseBase; id, name and code follow in declaration order.
     */
    public ResponseGetCountry(boolean doneCorrect, String message, int status, List<UserMessageList> messages, int id, String countryName, String countryCode_A2) {
        super(doneCorrect, message, status, messages);
        this.id = id;
        this.countryName = countryName;
        this.countryCode_A2 = countryCode_A2;
    }

    public String getCountryCode_A2() {
        return countryCode_A2;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getId() {
        return id;
    }

    public void setCountryCode_A2(String countryCode_A2) {
        this.countryCode_A2 = countryCode_A2;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
