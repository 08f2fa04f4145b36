/*
 * Reply listing terminal requests by page: the ResponseBase outcome fields plus a Data list of
 * TerminalRequests, a page number and a total record count, and MessageType, Code and Success
 * values, each mapped from its SerializedName key. All six extra fields are private, so every read
 * and write goes through the accessors below, which add no logic of their own.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import ir.draritra.sadadMerchant.network.Models.Request.TerminalRequests;

import java.io.Serializable;
import java.util.List;

public class ResponseTrackTerminalSituation extends ResponseBase implements Serializable {

    public ResponseTrackTerminalSituation(boolean doneCorrect, String message, int status, List<UserMessageList> userMessageList, List<TerminalRequests> data, int pageNumber, int totalRecordCount, String messageType, String code, boolean success) {
        super(doneCorrect, message, status, userMessageList);
        this.data = data;
        this.pageNumber = pageNumber;
        this.totalRecordCount = totalRecordCount;
        this.messageType = messageType;
        this.code = code;
        this.success = success;
    }

    /**
     * Null unless the constructor, the setter or deserialization supplies a list; the getter hands
     * back the stored list itself, so changes to it show through this object.
     */
    @SerializedName("Data")
    private List<TerminalRequests> data;

    /**
     * PageNumber and TotalRecordCount are plain ints, so they read as 0 rather than null when no
     * value was stored.
     */
    @SerializedName("PageNumber")
    private int pageNumber;

    @SerializedName("TotalRecordCount")
    private int totalRecordCount;

    @SerializedName("MessageType")
    private String messageType;

    @SerializedName("Code")
    private String code;

    /**
     * A primitive boolean, so it reads as false when no value was stored, separate from the
     * doneCorrect flag kept in ResponseBase.
     */
    @SerializedName("Success")
    private boolean success;

    public String getCode() {
        return code;
    }

    public List<TerminalRequests> getData() {
        return data;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<TerminalRequests> data) {
        this.data = data;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }
}
