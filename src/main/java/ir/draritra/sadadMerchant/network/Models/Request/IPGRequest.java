/*
 * Request body describing an online store: URL, IP, port, platform, ENamad status key, three
 * ENamad dates and contact email, each sent by Gson under its annotated JSON name. The fields are
 * public and also have getters and setters. Since the setters only assign, writing a field
 * directly has the same effect. Ints default to 0 and Strings to null when not given.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IPGRequest implements Serializable {
    @SerializedName("StoreURL")
    public String storeURL;
    @SerializedName("StoreIP")
    public String storeIP;
    @SerializedName("StorePORT")
    public int storePORT;
    /**
     * The key is spelled "StorePlateform", and the server's key must match that spelling.
     */
    @SerializedName("StorePlateform")
    public String storePlateform;
    /**
     * A primitive int, so an unknown status is sent as 0, never omitted.
     */
    @SerializedName("ENamadStatusPK")
    public int eNamadStatusPK;
    /**
     * The three date fields are plain strings sent as given, with no padding or conversion.
     * RequestGetChartData, by contrast, pads its dates.
     */
    @SerializedName("StartDateEnamad")
    public String startDateEnamad;
    @SerializedName("EndDateEnamad")
    public String endDateEnamad;
    @SerializedName("EnamadReceiveDeadline")
    public String enamadReceiveDeadline;
    @SerializedName("StoreEmail")
    public String storeEmail;

    /**
     * Takes nine arguments in field order. The three date strings sit next to each other with the
     * same type, so a swapped order compiles and goes unnoticed.
     */
    public IPGRequest(String storeURL, String storeIP, int storePORT, String storePlateform, int eNamadStatusPK, String startDateEnamad, String endDateEnamad, String enamadReceiveDeadline, String storeEmail) {
        this.storeURL = storeURL;
        this.storeIP = storeIP;
        this.storePORT = storePORT;
        this.storePlateform = storePlateform;
        this.eNamadStatusPK = eNamadStatusPK;
        this.startDateEnamad = startDateEnamad;
        this.endDateEnamad = endDateEnamad;
        this.enamadReceiveDeadline = enamadReceiveDeadline;
        this.storeEmail = storeEmail;
    }


    public String getEnamadReceiveDeadline() {
        return enamadReceiveDeadline;
    }

    public String getEndDateEnamad() {
        return endDateEnamad;
    }

    public String getStartDateEnamad() {
        return startDateEnamad;
    }

    public String getStoreEmail() {
        return storeEmail;
    }

    public String getStoreIP() {
        return storeIP;
    }

    public int getStorePORT() {
        return storePORT;
    }

    public String getStorePlateform() {
        return storePlateform;
    }

    public String getStoreURL() {
        return storeURL;
    }

    /**
     * Accessor names keep the lowercase "e" of the field (geteNamadStatusPK, seteNamadStatusPK).
     */
    public int geteNamadStatusPK() {
        return eNamadStatusPK;
    }

    public void setEnamadReceiveDeadline(String enamadReceiveDeadline) {
        this.enamadReceiveDeadline = enamadReceiveDeadline;
    }

    public void setEndDateEnamad(String endDateEnamad) {
        this.endDateEnamad = endDateEnamad;
    }

    public void setStartDateEnamad(String startDateEnamad) {
        this.startDateEnamad = startDateEnamad;
    }

    public void setStoreEmail(String storeEmail) {
        this.storeEmail = storeEmail;
    }

    public void setStoreIP(String storeIP) {
        this.storeIP = storeIP;
    }

    public void setStorePORT(int storePORT) {
        this.storePORT = storePORT;
    }

    public void setStorePlateform(String storePlateform) {
        this.storePlateform = storePlateform;
    }

    public void setStoreURL(String storeURL) {
        this.storeURL = storeURL;
    }

    public void seteNamadStatusPK(int eNamadStatusPK) {
        this.eNamadStatusPK = eNamadStatusPK;
    }
}
