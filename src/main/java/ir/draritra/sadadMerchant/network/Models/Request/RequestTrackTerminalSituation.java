/*
 * Request body that asks for the state of a terminal request by its trace number, sent as text
 * under "TraceNo".
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestTrackTerminalSituation extends RequestBase {
    @SerializedName("TraceNo")
    private String traceNo;

    public RequestTrackTerminalSituation(Long membershipId, String traceNo) {
        super(membershipId);
        this.traceNo = traceNo;
    }
}
