package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A platform an internet gateway can run on: its id and title.
 */
public class MmpPlatform implements Serializable {

    @SerializedName("Id")
    private int id;
    @SerializedName("Title")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
