/*
 * Sends only the inherited MembershipId and adds no fields.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

public class RequestGetEnamadStatus extends RequestBase {

    public RequestGetEnamadStatus(Long membershipId) {
        super(membershipId);
    }
}
