/*
 * Models one message: an id, a creation date kept as a string, a title, a body and an integer
 * status. It does not extend ResponseBase and so has no outcome fields; ResponseMessages holds a
 * list of these.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseMessage implements Serializable {

    /**
     * The fields start with capitals to match the JSON keys, but only the SerializedName
     * annotations decide the mapping.
     */
    @SerializedName("Id")
    private long Id;
    @SerializedName("CreationDate")
    private String CreationDate;
    @SerializedName("MessageTitle")
    private String MessageTitle;
    @SerializedName("MessageBody")
    private String MessageBody;
    /**
     * Kept as a raw int; this class gives its values no meaning and does no checks on them.
     */
    @SerializedName("Status")
    private int Status;

    public ResponseMessage(long id, String creationDate, String messageTitle, String messageBody, int status) {
        Id = id;
        CreationDate = creationDate;
        MessageTitle = messageTitle;
        MessageBody = messageBody;
        Status = status;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public long getId() {
        return Id;
    }

    public String getMessageBody() {
        return MessageBody;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public int getStatus() {
        return Status;
    }

    public void setCreationDate(String creationDate) {
        CreationDate = creationDate;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setMessageBody(String messageBody) {
        MessageBody = messageBody;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
