/*
 * Fetches the values available for filtering transactions. The constructor stores the request in
 * BaseTask, and createCall hands it to the injected ApiInterface.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;

import retrofit2.Call;

public class GetTransactionsFilterValuesCall extends BaseTask<ResponseGetTransactionsFilterValues> {

    public GetTransactionsFilterValuesCall(RequestGetTransactionsFilterValues request) {
        super(request);
    }

    @Override
    public Call<ResponseGetTransactionsFilterValues> createCall() {
        // The cast matches the constructor parameter, so changing one requires changing the other.
        return api.getTransactionsFilterValues((RequestGetTransactionsFilterValues) request);
    }
}
