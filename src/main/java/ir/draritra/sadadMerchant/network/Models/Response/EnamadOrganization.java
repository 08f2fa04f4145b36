package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An organisation that issues the e-namad trust mark: its code and name.
 */
public class EnamadOrganization implements Serializable {

    @SerializedName("OrganizationCode")
    private int organizationCode;
    @SerializedName("OrganizationName")
    private String organizationName;

    public int getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }
}
