/*
 * Carries a page of addresses for a merchant along with paging figures, a message type, a code and
 * a separate Success flag, on top of the ResponseBase fields. All of its own fields are public, so
 * callers may read them directly as well as through the accessors.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetAddressByMerchantId extends ResponseBase {
    /**
     * Filled from the Address key. Replacing the list later goes through setData, as there is no
     * setAddress.
     */
    @SerializedName("Address")
    public List<AddressResponse> address;
    /**
     * pageNumber and totalRecordCount are ints that default to 0 when absent, so a response
     * without them looks like page 0 of 0 records.
     */
    @SerializedName("PageNumber")
    public int pageNumber;
    @SerializedName("TotalRecordCount")
    public int totalRecordCount;
    @SerializedName("MessageType")
    public String messageType;
    @SerializedName("Code")

    public String code;

    /**
     * success is assigned here although it is declared further down. Java allows this, and Gson
     * maps it from the Success key whatever the field order.
     */
    public ResponseGetAddressByMerchantId(boolean doneCorrect, String message, int status, List<UserMessageList> messages, List<AddressResponse> address, int pageNumber, int totalRecordCount, String messageType, String code, boolean success) {
        super(doneCorrect, message, status, messages);
        this.address = address;
        this.pageNumber = pageNumber;
        this.totalRecordCount = totalRecordCount;
        this.messageType = messageType;
        this.code = code;
        this.success = success;
    }

    /**
     * This flag is separate from the inherited doneCorrect: the two come from different keys
     * (Success and DoneCorrect) and are set independently. Read whichever one the endpoint fills.
     */
    @SerializedName("Success")

    public boolean success;

    public List<AddressResponse> getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the inherited message field, the same value ResponseBase.getMessage gives.
     */
    @Override
    public String getMessage() {
        return message;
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

    public void setData(List<AddressResponse> address) {
        this.address = address;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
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
