/*
 * Wraps one int key, sent by Gson as "TermPropertyPK". Because the field is primitive, an unset
 * key would go out as 0.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Properties implements Serializable {

    @SerializedName("TermPropertyPK")
    private int termPropertyPK;

    public Properties(int termPropertyPK) {
        this.termPropertyPK = termPropertyPK;
    }

    public int getTermPropertyPK() {
        return termPropertyPK;
    }

    public void setTermPropertyPK(int termPropertyPK) {
        this.termPropertyPK = termPropertyPK;
    }

}
