/*
 * Keeps a province request and produces its Retrofit call via api.getProvince once api is
 * injected.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetProvince;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetProvince;

import retrofit2.Call;

public class GetProvinceCall extends BaseTask<ResponseGetProvince> {

    public GetProvinceCall(RequestGetProvince request) {
        super(request);
    }

    @Override
    public Call<ResponseGetProvince> createCall() {
        // The downcast is safe only because the constructor takes RequestGetProvince.
        return api.getProvince((RequestGetProvince) request);
    }
}
