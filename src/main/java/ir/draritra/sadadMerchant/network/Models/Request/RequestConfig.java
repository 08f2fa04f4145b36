/*
 * Request body that reports the app's version, version name and platform strings along with the
 * MembershipId inherited from RequestBase.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestConfig extends RequestBase {

    @SerializedName("Version")
    String version;
    @SerializedName("VersionName")
    String versionName;
    @SerializedName("Platform")
    String platform;

    /**
     * membershipId comes last among the arguments, yet it is passed to super first, since Java
     * requires the base constructor to run before the other fields are set.
     */
    public RequestConfig(String version, String versionName, String platform, Long membershipId) {
        super(membershipId);
        this.version = version;
        this.versionName = versionName;
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
