/*
 * Wraps a transactions request so that createCall can return the Retrofit call for the transaction
 * list.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactions;

import retrofit2.Call;

public class GetTransactionsCall extends BaseTask<ResponseGetTransactions> {

    public GetTransactionsCall(RequestGetTransactions request) {
        super(request);
    }

    @Override
    public Call<ResponseGetTransactions> createCall() {
        // The cast back to RequestGetTransactions relies on the constructor's type, and api must
        // be set before this runs.
        return api.getTransactions((RequestGetTransactions) request);
    }
}
