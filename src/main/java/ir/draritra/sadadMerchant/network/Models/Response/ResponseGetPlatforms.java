/*
 * Carries the MmpPlatform list from the Platforms key alongside the ResponseBase status fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseGetPlatforms extends ResponseBase implements Serializable {

    @SerializedName("Platforms")
    private List<MmpPlatform> platforms;

    public ResponseGetPlatforms(boolean doneCorrect, String message, int status, List<UserMessageList> messages, List<MmpPlatform> platforms) {
        super(doneCorrect, message, status, messages);
        this.platforms = platforms;
    }

    /**
     * Returns the same list instance that Gson or setPlatforms stored, so edits to it change this
     * response. It is null when Platforms is absent.
     */
    public List<MmpPlatform> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<MmpPlatform> platforms) {
        this.platforms = platforms;
    }
}
