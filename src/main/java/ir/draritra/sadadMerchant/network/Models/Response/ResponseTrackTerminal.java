/*
 * Track record for a terminal IPG request, adding a RequestNewTerminalIpg and a
 * ResponseNewTerminal object to the ResponseTrack fields.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import ir.draritra.sadadMerchant.network.Models.Request.RequestNewTerminalIpg;

public class ResponseTrackTerminal extends ResponseTrack {

    public ResponseTrackTerminal(String requestDate, String trackCode, String status, String terminal, boolean done, RequestNewTerminalIpg requestNewTerminalIpg, ResponseNewTerminal responseNewTerminal) {
        super(requestDate, trackCode, status, terminal, done);
        this.requestNewTerminalIpg = requestNewTerminalIpg;
        this.responseNewTerminal = responseNewTerminal;
    }

    /**
     * Package-private, unlike the public request and response fields of the other track
     * subclasses, so code outside this package must use the accessors; equals and hashCode from
     * ResponseTrack ignore both fields.
     */
    RequestNewTerminalIpg requestNewTerminalIpg;
    ResponseNewTerminal responseNewTerminal;

    public RequestNewTerminalIpg getRequestNewTerminalIpg() {
        return requestNewTerminalIpg;
    }

    public ResponseNewTerminal getResponseNewTerminal() {
        return responseNewTerminal;
    }

    public void setRequestNewTerminalIpg(RequestNewTerminalIpg requestNewTerminalIpg) {
        this.requestNewTerminalIpg = requestNewTerminalIpg;
    }

    public void setResponseNewTerminal(ResponseNewTerminal responseNewTerminal) {
        this.responseNewTerminal = responseNewTerminal;
    }
}
