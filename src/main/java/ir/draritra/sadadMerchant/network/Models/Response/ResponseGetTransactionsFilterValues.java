/*
 * Supplies the values a transaction filter can choose from. The response holds a list of entries,
 * and each entry pairs a CardAcqId value with its IBAN strings and terminal strings. The outer
 * class reads that list from JSON key MerchantTerminalsAndIBansResponses and adds it to the
 * ResponseBase outcome fields; the nested static class models one entry.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseGetTransactionsFilterValues extends ResponseBase {
    //-------------------------------------constructor
    public ResponseGetTransactionsFilterValues(boolean doneCorrect, String message, int status, List<ResponseBase.UserMessageList> userMessages, ArrayList<Model_TransactionsFilterValue> data) {
        super(doneCorrect, message, status, userMessages);
        // The data field is declared below this constructor; Java lets a constructor assign it
        // regardless of declaration order.
        this.data = data;
    }
    //-------------------------------------variables

    @SerializedName("MerchantTerminalsAndIBansResponses")
    ArrayList<Model_TransactionsFilterValue> data;
    //-------------------------------------getters

    public ArrayList<Model_TransactionsFilterValue> getData() {
        return data;
    }

    //-------------------------------------setters
    public void setData(ArrayList<Model_TransactionsFilterValue> data) {
        this.data = data;
    }


    /**
     * Being static, an entry needs no enclosing ResponseGetTransactionsFilterValues instance to be
     * created. Each instance holds one CardAcqId together with its own list of IBAN strings and
     * its own list of terminal strings.
     */
    public static class Model_TransactionsFilterValue {
        //----------------------------------------------constructor
        public Model_TransactionsFilterValue(String cardAcqId, ArrayList<String> ibans, ArrayList<String> terminals) {
            this.cardAcqId = cardAcqId;
            this.ibans = ibans;
            this.terminals = terminals;
        }
//----------------------------------------------variables

        @SerializedName("CardAcqId")
        String cardAcqId;
        /**
         * Both lists are stored and returned by reference and stay null if their keys are absent.
         */
        @SerializedName("Ibans")
        ArrayList<String> ibans;
        @SerializedName("Terminals")
        ArrayList<String> terminals;

//----------------------------------------------getters

        public String getCardAcqId() {
            return cardAcqId;
        }

        public ArrayList<String> getIbans() {
            return ibans;
        }

        public ArrayList<String> getTerminals() {
            return terminals;
        }

//----------------------------------------------setters

        public void setCardAcqId(String cardAcqId) {
            this.cardAcqId = cardAcqId;
        }

        public void setIbans(ArrayList<String> ibans) {
            this.ibans = ibans;
        }

        public void setTerminals(ArrayList<String> terminals) {
            this.terminals = terminals;
        }


    }
}
