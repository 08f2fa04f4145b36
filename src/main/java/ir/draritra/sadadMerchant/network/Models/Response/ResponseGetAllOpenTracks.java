/*
 * Lists track entries read from the TermDamageReportDatas key, on top of the standard ResponseBase
 * fields. Each TrackData gives a request date, reference code, status and status text, type code
 * and type text, and a terminal id.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetAllOpenTracks extends ResponseBase {
    @SerializedName("TermDamageReportDatas")
    List<TrackData> data;

    public ResponseGetAllOpenTracks(boolean doneCorrect, String message, int status, List<UserMessageList> messages, List<TrackData> data) {
        super(doneCorrect, message, status, messages);
        this.data = data;
    }

    public List<TrackData> getData() {
        return data;
    }

    public void setData(List<TrackData> data) {
        this.data = data;
    }

    /**
     * Key casing differs within this class: RequestDate, RequestTypeCode and TerminalId start
     * upper-case, while referenceCode, requestStatus, requestStatusText and requestTypeText start
     * lower-case. Gson matches keys case-sensitively, so each annotation must match the server's
     * spelling exactly.
     */
    public class TrackData {
        @SerializedName("RequestDate")
        String requestDate;
        /**
         * The Java fields ReferenceCode, RequestStatus and RequestStatusText are capitalised, so
         * the constructor and setters assign them without this; their lower-case parameters do not
         * shadow them.
         */
        @SerializedName("referenceCode")
        String ReferenceCode;
        @SerializedName("requestStatus")
        String RequestStatus;
        @SerializedName("requestStatusText")
        String RequestStatusText;
        /**
         * Unlike requestStatus, which is kept as a string, the type arrives as an int and reads as
         * 0 when its key is missing.
         */
        @SerializedName("RequestTypeCode")
        int requestTypeCode;
        @SerializedName("requestTypeText")
        String requestTypeText;
        @SerializedName("TerminalId")
        String terminalId;

        /**
         * Parameters follow field declaration order, and all but requestTypeCode are strings, so
         * swapping two of them still compiles.
         */
        public TrackData(String requestDate, String referenceCode, String requestStatus, String requestStatusText, int requestTypeCode, String requestTypeText, String terminalId) {
            this.requestDate = requestDate;
            ReferenceCode = referenceCode;
            RequestStatus = requestStatus;
            RequestStatusText = requestStatusText;
            this.requestTypeCode = requestTypeCode;
            this.requestTypeText = requestTypeText;
            this.terminalId = terminalId;
        }

        public String getReferenceCode() {
            return ReferenceCode;
        }

        public String getRequestDate() {
            return requestDate;
        }

        public String getRequestStatus() {
            return RequestStatus;
        }

        public String getRequestStatusText() {
            return RequestStatusText;
        }

        public int getRequestTypeCode() {
            return requestTypeCode;
        }

        public String getRequestTypeText() {
            return requestTypeText;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setReferenceCode(String referenceCode) {
            ReferenceCode = referenceCode;
        }

        public void setRequestDate(String requestDate) {
            this.requestDate = requestDate;
        }

        public void setRequestStatus(String requestStatus) {
            RequestStatus = requestStatus;
        }

        public void setRequestStatusText(String requestStatusText) {
            RequestStatusText = requestStatusText;
        }

        public void setRequestTypeCode(int requestTypeCode) {
            this.requestTypeCode = requestTypeCode;
        }

        public void setRequestTypeText(String requestTypeText) {
            this.requestTypeText = requestTypeText;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }
    }
}
