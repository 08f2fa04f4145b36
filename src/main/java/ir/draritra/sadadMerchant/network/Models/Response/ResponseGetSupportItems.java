/*
 * Returns a list of support items under JSON key FailurGuidResults together with the ResponseBase
 * outcome fields; the list is stored, returned and replaced by reference.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseGetSupportItems extends ResponseBase implements Serializable {

    /**
     * Gson fills this list only if the key is spelled exactly FailurGuidResults; if the key is
     * absent, the list stays null.
     */
    @SerializedName("FailurGuidResults")
    ArrayList<ResponseSupportItem> items;


    //----------------------------------------------------------constructor
    public ResponseGetSupportItems(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, ArrayList<ResponseSupportItem> items) {
        super(doneCorrect, message, status, userMessages);
        this.items = items;
    }

    //----------------------------------------------------------getters

    public ArrayList<ResponseSupportItem> getItems() {
        return items;
    }


    //----------------------------------------------------------setters

    public void setItems(ArrayList<ResponseSupportItem> items) {
        this.items = items;
    }
}
