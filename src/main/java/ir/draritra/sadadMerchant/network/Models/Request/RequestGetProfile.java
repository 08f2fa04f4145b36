/*
 * Profile request body carrying nothing but the membership id handed to RequestBase.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

public class RequestGetProfile extends RequestBase {
    public RequestGetProfile(Long membershipId) {
        super(membershipId);
    }
}
