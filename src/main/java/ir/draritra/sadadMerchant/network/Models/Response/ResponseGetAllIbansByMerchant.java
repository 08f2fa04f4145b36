/*
 * Holds a list of IBAN entries for a merchant, read from the Data key, alongside the standard
 * ResponseBase fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetAllIbansByMerchant extends ResponseBase {
    @SerializedName("Data")
    public List<GetIbansByMerchantResponse> data;

    /**
     * This constructor leaves data null; Gson fills it from the Data key, or callers set it later
     * through setData.
     */
    public ResponseGetAllIbansByMerchant(boolean doneCorrect, String message, int status, List<UserMessageList> messages) {
        super(doneCorrect, message, status, messages);
    }

    public List<GetIbansByMerchantResponse> getData() {
        return data;
    }

    public void setData(List<GetIbansByMerchantResponse> data) {
        this.data = data;
    }
}
