/*
 * Defines the common envelope that every response here extends: a success flag, one message, a
 * numeric status and a list of typed user messages, each mapped by Gson from the capitalised JSON
 * keys in the annotations. Subclasses add their own payload fields and pass the four shared values
 * up through this constructor.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Base class for all retrofit calls response
 */
public class ResponseBase implements Serializable {
    /**
     * If the DoneCorrect key is absent, this boolean keeps its Java default of false, so a missing
     * key reads the same as a failure.
     */
    @SerializedName("DoneCorrect")
    boolean doneCorrect;
    @SerializedName("Message")
    String message;
    @SerializedName("Status")
    int status;
    /**
     * This is null when the Messages key is missing, so callers must check it before iterating.
     */
    @SerializedName("Messages")
    List<UserMessageList> messages;

    public ResponseBase(boolean doneCorrect, String message, int status, List<UserMessageList> messages) {
        this.doneCorrect = doneCorrect;
        this.message = message;
        this.status = status;
        this.messages = messages;
    }

    public String getMessage() {
        return message;
    }

    public List<UserMessageList> getMessages() {
        return messages;
    }

    public int getStatus() {
        return status;
    }

    public boolean isDoneCorrect() {
        return doneCorrect;
    }

    public void setDoneCorrect(boolean doneCorrect) {
        this.doneCorrect = doneCorrect;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessages(List<UserMessageList> messages) {
        this.messages = messages;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds one entry of the Messages array: its text plus an integer Type whose values are not
     * interpreted here. Because this is an inner class, each instance belongs to an enclosing
     * ResponseBase.
     */
    public class UserMessageList implements Serializable {
        @SerializedName("Message")
        String message;
        @SerializedName("Type")
        int type;

        public UserMessageList(String message, int type) {
            this.message = message;
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public int getType() {
            return type;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
