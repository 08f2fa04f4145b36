/*
 * Holds the same six identity and device fields, with the same JSON keys, as RequestLogin. Like
 * RequestLogin, it passes 0L to RequestBase instead of a membership id from the caller. Unlike
 * RequestLogin, it does not itself declare Serializable.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestSignup extends RequestBase {
    @SerializedName("UserName")
    String userName;
    @SerializedName("NationalCode")
    String nationalCode;
    @SerializedName("Mobile")
    String mobile;
    @SerializedName("AppId")
    String appId;
    @SerializedName("DeviceCode")
    String deviceCode;
    @SerializedName("DeviceType")
    String deviceType;

    /**
     * Arguments are stored as given; nothing here checks that mobile or nationalCode is non-empty,
     * and null values stay null.
     */
    public RequestSignup(String userName, String nationalCode, String mobile, String appId, String deviceCode, String deviceType) {
        super(0L);
        this.userName = userName;
        this.nationalCode = nationalCode;
        this.mobile = mobile;
        this.appId = appId;
        this.deviceCode = deviceCode;
        this.deviceType = deviceType;
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
