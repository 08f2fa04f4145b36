/*
 * Request body holding a postal address and contact phones, which Gson sends under the JSON names
 * in each annotation. Being Serializable, it can also go into an Intent or Bundle. The constructor
 * fills every field at once. Getters and setters read or replace single fields without checks, so
 * nulls and any int value pass through unchanged.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {



    /**
     * Province, city and region are int keys, so an unset key goes out as 0 rather than being left
     * out.
     */
    @SerializedName("ProvincePK")
    private int provincePK;
    @SerializedName("CityPK")
    private int cityPK;
    @SerializedName("AddressFull")
    private String addressFull;
    @SerializedName("BuildingIdentity")
    private String buildingIdentity;
    /**
     * The JSON key uses "Pk" casing, unlike "ProvincePK" and "CityPK"; each key string has to
     * match the server's exactly.
     */
    @SerializedName("RegionPk")
    private int regionPk;
    /**
     * The postal code and phone numbers are strings, so leading zeros survive.
     */
    @SerializedName("PostalCode")
    private String postalCode;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("PhonePrefix")
    private String phonePrefix;
    @SerializedName("TelephoneNo1")
    private String telephoneNo1;
    /**
     * A plain int passed through as given; it is not checked against the phone fields above.
     */
    @SerializedName("DefaultTelephoneOrder")
    private int defaultTelephoneOrder;

    /**
     * Arguments follow field order. Swapping two ints (such as provincePK and cityPK) or two
     * Strings still compiles, and the values silently land in the wrong JSON keys.
     */
    public Address(int provincePK, int cityPK, String addressFull, String buildingIdentity, int regionPk, String postalCode, String mobileNo, String phonePrefix, String telephoneNo1, int defaultTelephoneOrder) {
        this.provincePK = provincePK;
        this.cityPK = cityPK;
        this.addressFull = addressFull;
        this.buildingIdentity = buildingIdentity;
        this.regionPk = regionPk;
        this.postalCode = postalCode;
        this.mobileNo = mobileNo;
        this.phonePrefix = phonePrefix;
        this.telephoneNo1 = telephoneNo1;
        this.defaultTelephoneOrder = defaultTelephoneOrder;
    }


    public String getAddressFull() {
        return addressFull;
    }

    public String getBuildingIdentity() {
        return buildingIdentity;
    }

    public int getCityPK() {
        return cityPK;
    }

    public int getDefaultTelephoneOrder() {
        return defaultTelephoneOrder;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getProvincePK() {
        return provincePK;
    }

    public int getRegionPk() {
        return regionPk;
    }

    public String getTelephoneNo1() {
        return telephoneNo1;
    }

    public void setAddressFull(String addressFull) {
        this.addressFull = addressFull;
    }

    public void setBuildingIdentity(String buildingIdentity) {
        this.buildingIdentity = buildingIdentity;
    }

    public void setCityPK(int cityPK) {
        this.cityPK = cityPK;
    }

    public void setDefaultTelephoneOrder(int defaultTelephoneOrder) {
        this.defaultTelephoneOrder = defaultTelephoneOrder;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvincePK(int provincePK) {
        this.provincePK = provincePK;
    }

    public void setRegionPk(int regionPk) {
        this.regionPk = regionPk;
    }

    public void setTelephoneNo1(String telephoneNo1) {
        this.telephoneNo1 = telephoneNo1;
    }
}
