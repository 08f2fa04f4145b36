/*
 * Carries the EnamadOrganization list read from the Data key together with the ResponseBase
 * fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetOrganizationEnamad extends ResponseBase {
    /**
     * This private field is reached only through getData and setData, and it is null when the Data
     * key is absent.
     */
    @SerializedName("Data")
    private List<EnamadOrganization> data;

    public ResponseGetOrganizationEnamad(boolean doneCorrect, String message, int status, List<UserMessageList> messages, List<EnamadOrganization> data) {
        super(doneCorrect, message, status, messages);
        this.data = data;
    }

    public List<EnamadOrganization> getData() {
        return data;
    }

    public void setData(List<EnamadOrganization> data) {
        this.data = data;
    }
}
