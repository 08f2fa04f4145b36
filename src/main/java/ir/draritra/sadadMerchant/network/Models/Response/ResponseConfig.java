package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One configuration entry: a key and its text value.
 */
public class ResponseConfig implements Serializable {

    @SerializedName("Key")
    String key;
    @SerializedName("Value")
    String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
