/*
 * Sends only the inherited MembershipId and adds no fields.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

public class RequestGetPlatforms extends RequestBase {

    public RequestGetPlatforms(Long membershipId) {
        super(membershipId);
    }
}
