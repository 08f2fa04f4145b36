/*
 * Pairs a region's name with its int key, read from or written to JSON as "RegionName" and
 * "RegionPk". With no constructor, the name starts null and the key 0 until the setters or Gson
 * fill them.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegionModel implements Serializable {
    @SerializedName("RegionName")
    private String regionName;

    @SerializedName("RegionPk")
    private int regionPk;

    public String getRegionName() {
        return regionName;
    }

    public int getRegionPk() {
        return regionPk;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegionPk(int regionPk) {
        this.regionPk = regionPk;
    }
}
