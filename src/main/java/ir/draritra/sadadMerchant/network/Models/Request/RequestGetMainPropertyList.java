/*
 * Sends only the inherited MembershipId and adds no fields.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

public class RequestGetMainPropertyList extends RequestBase {

    public RequestGetMainPropertyList(Long membershipId) {
        super(membershipId);
    }
}
