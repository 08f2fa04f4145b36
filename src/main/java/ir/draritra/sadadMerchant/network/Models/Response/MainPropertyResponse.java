/*
 * Holds one name and key pair read by Gson from the Name and TermPropertyPk keys, with public
 * fields plus getters and setters.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainPropertyResponse implements Serializable {

    @SerializedName("Name")
    public String name;
    /**
     * termPropertyPk is a String and stays null when absent.
     */
    @SerializedName("TermPropertyPk")
    public String termPropertyPk;

    public String getName() {
        return name;
    }

    public String getTermPropertyPk() {
        return termPropertyPk;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTermPropertyPk(String termPropertyPk) {
        this.termPropertyPk = termPropertyPk;
    }
}
