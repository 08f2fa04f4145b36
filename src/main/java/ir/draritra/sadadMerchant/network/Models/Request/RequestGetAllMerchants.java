/*
 * Sends only the inherited MembershipId and adds no fields.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

public class RequestGetAllMerchants extends RequestBase {

    public RequestGetAllMerchants(Long membershipId) {
        super(membershipId);
    }
}
