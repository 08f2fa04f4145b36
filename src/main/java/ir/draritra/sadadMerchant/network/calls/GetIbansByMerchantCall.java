/*
 * Carries a request for a merchant's IBANs and, once api is injected, produces the matching
 * Retrofit call in createCall.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetIbansByMerchant;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllIbansByMerchant;

import retrofit2.Call;

public class GetIbansByMerchantCall extends BaseTask<ResponseGetAllIbansByMerchant> {

    public GetIbansByMerchantCall(RequestGetIbansByMerchant request) {
        super(request);
    }

    @Override
    public Call<ResponseGetAllIbansByMerchant> createCall() {
        // The downcast mirrors the constructor's parameter type, so both must change together.
        return api.getIbansByMerchant((RequestGetIbansByMerchant) request);
    }
}
