/*
 * Request that carries only a membership id, passed straight to RequestBase.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

public class RequestGetTransactionsFilterValues extends RequestBase {

    public RequestGetTransactionsFilterValues(Long membershipId) {
        super(membershipId);
    }
}
