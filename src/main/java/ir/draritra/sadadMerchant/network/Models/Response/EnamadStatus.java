/*
 * Holds one status id and title pair decoded by Gson from the ENamadStatusPK and ENamadStatusTitle
 * keys.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnamadStatus implements Serializable {

    @SerializedName("ENamadStatusPK")
    private int eNamadStatusPK;
    @SerializedName("ENamadStatusTitle")
    private String eNamadStatusTitle;

    /**
     * Accessor names keep the field's lowercase e prefix, as in geteNamadStatusPK. The id reads 0
     * when its key is absent.
     */
    public int geteNamadStatusPK() {
        return eNamadStatusPK;
    }

    public String geteNamadStatusTitle() {
        return eNamadStatusTitle;
    }

    public void seteNamadStatusPK(int eNamadStatusPK) {
        this.eNamadStatusPK = eNamadStatusPK;
    }

    public void seteNamadStatusTitle(String eNamadStatusTitle) {
        this.eNamadStatusTitle = eNamadStatusTitle;
    }
}
