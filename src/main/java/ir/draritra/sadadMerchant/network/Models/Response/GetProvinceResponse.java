/*
 * Holds one province name and key pair that Gson reads from ProvinceName and ProvincePk. The
 * fields are public and also have accessors.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetProvinceResponse implements Serializable {

    @SerializedName("ProvinceName")
    public String provinceName;
    /**
     * provincePk is a String, so it is null rather than 0 when the key is absent.
     */
    @SerializedName("ProvincePk")
    public String provincePk;

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvincePk() {
        return provincePk;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvincePk(String provincePk) {
        this.provincePk = provincePk;
    }
}
