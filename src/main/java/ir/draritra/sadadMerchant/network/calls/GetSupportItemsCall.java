/*
 * Holds a support-items request and, in createCall, obtains the matching Retrofit call from the
 * injected api.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetSupportItems;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetSupportItems;

import retrofit2.Call;

public class GetSupportItemsCall extends BaseTask<ResponseGetSupportItems> {

    public GetSupportItemsCall(RequestGetSupportItems request) {
        super(request);
    }

    @Override
    public Call<ResponseGetSupportItems> createCall() {
        // The cast back to RequestGetSupportItems follows the constructor's parameter type.
        return api.getSupportItems((RequestGetSupportItems) request);
    }
}
