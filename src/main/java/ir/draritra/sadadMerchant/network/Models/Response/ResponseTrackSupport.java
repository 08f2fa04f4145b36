/*
 * Track record for a support request, adding a RequestNewSupport and a ResponseNewSupport object
 * to the ResponseTrack fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import ir.draritra.sadadMerchant.network.Models.Request.RequestNewSupport;

public class ResponseTrackSupport extends ResponseTrack {
    public ResponseTrackSupport(String requestDate, String trackCode, String status, String terminal, boolean done, RequestNewSupport request, ResponseNewSupport response) {
        super(requestDate, trackCode, status, terminal, done);
        this.response=response;
        this.request=request;
    }


    /**
     * Both are public and also have accessors; equals and hashCode from ResponseTrack ignore them,
     * so two tracks differing only here are equal.
     */
    public ResponseNewSupport response;
    public RequestNewSupport request;

    public RequestNewSupport getRequest() {
        return request;
    }

    public ResponseNewSupport getResponse() {
        return response;
    }

    public void setRequest(RequestNewSupport request) {
        this.request = request;
    }

    public void setResponse(ResponseNewSupport response) {
        this.response = response;
    }
}
