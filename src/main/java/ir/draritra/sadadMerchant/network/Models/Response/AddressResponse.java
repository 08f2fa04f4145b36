/*
 * Carries one address record decoded by Gson from the JSON keys named in each @SerializedName:
 * contact numbers, email, postal code, city and a second coded form of the full address. Fields
 * are public and also have getters and setters, so callers may read or write either way with the
 * same effect. Nothing is validated or derived.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressResponse implements Serializable {

    /**
     * addressFull and addressFull_ShaparakCoding are separate keys filled independently; nothing
     * here keeps them consistent with each other.
     */
    @SerializedName("AddressFull")
    public String addressFull;
    @SerializedName("AddressFull_ShaparakCoding")
    public String addressFull_ShaparakCoding;
    /**
     * addressPk is a long and cityPk an int, so both read 0 when the key is missing or null in the
     * JSON. The remaining fields are Strings and stay null in that case.
     */
    @SerializedName("AddressPk")
    public long addressPk;
    @SerializedName("AddressType")
    public String addressType;
    @SerializedName("AddressTypeCode")
    public String addressTypeCode;
    /**
     * Phone-like values, including the numbered pairs, are Strings, so leading zeros and any
     * separators are kept exactly as received.
     */
    @SerializedName("CallablePersonNo1")
    public String callablePersonNo1;
    @SerializedName("CallablePersonNo2")
    public String callablePersonNo2;
    @SerializedName("City")
    public String city;
    @SerializedName("CityPk")
    public int cityPk;
    @SerializedName("CitySection")
    public String citySection;
    @SerializedName("Email")
    public String email;
    @SerializedName("FaxNo")
    public String faxNo;
    @SerializedName("MobileNo")
    public String mobileNo;
    /**
     * postalCode is also a String; no length or digit check is done here.
     */
    @SerializedName("PostalCode")
    public String postalCode;
    /**
     * requestRegistrantPk and traceNo are Strings, unlike addressPk, so they keep whatever form
     * the JSON uses.
     */
    @SerializedName("RequestRegistrantPk")
    public String requestRegistrantPk;
    @SerializedName("TelephoneNo1")
    public String telephoneNo1;
    @SerializedName("TelephoneNo2")
    public String telephoneNo2;
    @SerializedName("TraceNo")
    public String traceNo;
    @SerializedName("Website")
    public String website;


    /**
     * Getters return the field directly; because the fields are public, a value set through either
     * route is seen by both.
     */
    public String getAddressFull() {
        return addressFull;
    }

    public String getAddressFull_ShaparakCoding() {
        return addressFull_ShaparakCoding;
    }

    public long getAddressPk() {
        return addressPk;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getAddressTypeCode() {
        return addressTypeCode;
    }

    public String getCallablePersonNo1() {
        return callablePersonNo1;
    }

    public String getCallablePersonNo2() {
        return callablePersonNo2;
    }

    public String getCity() {
        return city;
    }

    public int getCityPk() {
        return cityPk;
    }

    public String getCitySection() {
        return citySection;
    }

    public String getEmail() {
        return email;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRequestRegistrantPk() {
        return requestRegistrantPk;
    }

    public String getTelephoneNo1() {
        return telephoneNo1;
    }

    public String getTelephoneNo2() {
        return telephoneNo2;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters assign without checks, so null or empty strings are stored as given.
     */
    public void setAddressFull(String addressFull) {
        this.addressFull = addressFull;
    }

    public void setAddressFull_ShaparakCoding(String addressFull_ShaparakCoding) {
        this.addressFull_ShaparakCoding = addressFull_ShaparakCoding;
    }

    /**
     * Taking a long, setAddressPk accepts keys beyond the int range that cityPk is limited to.
     */
    public void setAddressPk(long addressPk) {
        this.addressPk = addressPk;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setAddressTypeCode(String addressTypeCode) {
        this.addressTypeCode = addressTypeCode;
    }

    public void setCallablePersonNo1(String callablePersonNo1) {
        this.callablePersonNo1 = callablePersonNo1;
    }

    public void setCallablePersonNo2(String callablePersonNo2) {
        this.callablePersonNo2 = callablePersonNo2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityPk(int cityPk) {
        this.cityPk = cityPk;
    }

    public void setCitySection(String citySection) {
        this.citySection = citySection;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRequestRegistrantPk(String requestRegistrantPk) {
        this.requestRegistrantPk = requestRegistrantPk;
    }

    public void setTelephoneNo1(String telephoneNo1) {
        this.telephoneNo1 = telephoneNo1;
    }

    public void setTelephoneNo2(String telephoneNo2) {
        this.telephoneNo2 = telephoneNo2;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
