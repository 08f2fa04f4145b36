/*
 * Track record for a conflict request, adding a RequestNewConflict and a ResponseNewConflict
 * object to the ResponseTrack fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import ir.draritra.sadadMerchant.network.Models.Request.RequestNewConflict;

public class ResponseTrackConflict extends ResponseTrack{

    public ResponseTrackConflict(String requestDate, String trackCode, String status, String terminal, boolean done, RequestNewConflict request, ResponseNewConflict response) {
        super(requestDate, trackCode, status, terminal, done);
        this.response=response;
        this.request=request;
    }

    public ResponseNewConflict response;
    /**
     * Both are public and also have accessors; equals and hashCode from ResponseTrack ignore them,
     * so two tracks differing only here are equal.
     */
    public RequestNewConflict request;

    public RequestNewConflict getRequest() {
        return request;
    }

    public ResponseNewConflict getResponse() {
        return response;
    }

    public void setRequest(RequestNewConflict request) {
        this.request = request;
    }

    public void setResponse(ResponseNewConflict response) {
        this.response = response;
    }
}
