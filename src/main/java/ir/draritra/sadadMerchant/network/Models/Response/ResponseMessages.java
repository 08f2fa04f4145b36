/*
 * Returns a list of messages, read from JSON key ResponseDto, and a count of unread messages,
 * alongside the ResponseBase outcome fields. The server sends the count separately and nothing
 * here derives it from the list, so the two can disagree once either is changed through a setter.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseMessages extends ResponseBase implements Serializable {


    //----------------------------------------------------constructor
    public ResponseMessages(boolean doneCorrect, String message, int status, List<UserMessageList> userMessages, ArrayList<ResponseMessage> messageList, int unreadMessageCount) {
        super(doneCorrect, message, status, userMessages);
        // Stores the list by reference, so later changes a caller makes to messageList show
        // through getMessageList.
        MessageList = messageList;
        UnreadMessageCount = unreadMessageCount;
    }

    //----------------------------------------------------variables
    @SerializedName("ResponseDto")
    private ArrayList<ResponseMessage> MessageList;
    /**
     * Primitive int, so an absent key yields 0.
     */
    @SerializedName("UnreadMessageCount")
    private int UnreadMessageCount;

    //----------------------------------------------------getters
    public ArrayList<ResponseMessage> getMessageList() {
        return MessageList;
    }

    public int getUnreadMessageCount() {
        return UnreadMessageCount;
    }

//----------------------------------------------------setters

    public void setMessageList(ArrayList<ResponseMessage> list) {
        this.MessageList = list;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        UnreadMessageCount = unreadMessageCount;
    }
}
