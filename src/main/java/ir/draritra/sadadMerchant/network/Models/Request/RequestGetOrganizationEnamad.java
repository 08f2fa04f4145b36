/*
 * Sends only the inherited MembershipId and adds no fields.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

public class RequestGetOrganizationEnamad extends RequestBase {

    public RequestGetOrganizationEnamad(Long membershipId) {
        super(membershipId);
    }
}
