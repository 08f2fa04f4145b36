/*
 * Returns a first and last name together with a list of merchants, each with its terminal ids. The
 * list comes from the Responses key and is exposed through getData and setData.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetAllMerchants extends ResponseBase {
    @SerializedName("FirstName")
    String firstName;
    @SerializedName("LastName")
    String lastName;
    /**
     * This is null when the Responses key is missing, and an empty list when the server sends an
     * empty array.
     */
    @SerializedName("Responses")
    List<Merchant> data;

    public ResponseGetAllMerchants(boolean doneCorrect, String message, int status, List<UserMessageList> messages, String firstName, String lastName, List<Merchant> data) {
        super(doneCorrect, message, status, messages);
        this.firstName = firstName;
        this.lastName = lastName;
        this.data = data;
    }

    public List<Merchant> getData() {
        return data;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setData(List<Merchant> data) {
        this.data = data;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Holds one merchant entry: the CardAcqId value goes into a field named merchant, and
     * TerminalIds fills terminals. Because the class is not static, each instance belongs to an
     * enclosing ResponseGetAllMerchants.
     */
    public class Merchant {
        @SerializedName("CardAcqId")
        String merchant;
        @SerializedName("TerminalIds")
        List<String> terminals;
        /**
         * This field has no annotation, so Gson maps it by its Java name. Without a showingDetails
         * key in the JSON it starts false and changes only through setShowingDetails; the
         * constructor does not set it.
         */
        boolean showingDetails;

        public Merchant(String merchant, List<String> terminals) {
            this.merchant = merchant;
            this.terminals = terminals;
        }

        public String getMerchant() {
            return merchant;
        }

        public List<String> getTerminals() {
            return terminals;
        }

        public boolean isShowingDetails() {
            return showingDetails;
        }

        public void setMerchant(String merchant) {
            this.merchant = merchant;
        }

        public void setShowingDetails(boolean showingDetails) {
            this.showingDetails = showingDetails;
        }

        public void setTerminals(List<String> terminals) {
            this.terminals = terminals;
        }


    }
}
