/*
 * Sends only the inherited MembershipId and adds no fields.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

public class RequestGetReminders extends RequestBase {

    public RequestGetReminders(Long membershipId) {
        super(membershipId);
    }
}
