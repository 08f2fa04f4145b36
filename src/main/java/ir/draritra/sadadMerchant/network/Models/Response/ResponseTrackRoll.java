/*
 * Track record for a roll request, adding a RequestNewRoll and a ResponseNewRoll object to the
 * ResponseTrack fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import ir.draritra.sadadMerchant.network.Models.Request.RequestNewRoll;

public class ResponseTrackRoll extends ResponseTrack{

    public ResponseTrackRoll(String requestDate, String trackCode, String status, String terminal, boolean done, RequestNewRoll request, ResponseNewRoll response) {
        super(requestDate, trackCode, status, terminal, done);
        this.request = request;
        this.response = response;
    }

    /**
     * Both are public and also have accessors; equals and hashCode from ResponseTrack ignore them,
     * so two tracks differing only here are equal.
     */
    public RequestNewRoll request;
    public ResponseNewRoll response;

    public RequestNewRoll getRequest() {
        return request;
    }

    public ResponseNewRoll getResponse() {
        return response;
    }

    public void setRequest(RequestNewRoll request) {
        this.request = request;
    }

    public void setResponse(ResponseNewRoll response) {
        this.response = response;
    }
}
