/*
 * Request body that points to an already stored address by its key alone, sent by Gson as a single
 * "AddressPK" int.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExistAddress implements Serializable {
    @SerializedName("AddressPK")
    private int addressPK;

    public ExistAddress(int addressPK) {
        this.addressPK = addressPK;
    }

    public int getAddressPK() {
        return addressPK;
    }

    public void setAddressPK(int addressPK) {
        this.addressPK = addressPK;
    }

}
