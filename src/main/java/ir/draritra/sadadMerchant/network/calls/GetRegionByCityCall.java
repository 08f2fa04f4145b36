/*
 * Builds the Retrofit call that lists regions for a city, from the city-id request passed at
 * construction.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetRegionByCityId;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetRegionByCityId;

import retrofit2.Call;

public class GetRegionByCityCall extends BaseTask<ResponseGetRegionByCityId> {

    public GetRegionByCityCall(RequestGetRegionByCityId request) {
        super(request);
    }

    @Override
    public Call<ResponseGetRegionByCityId> createCall() {
        // The cast mirrors the constructor type, and the api method name differs from the request
        // class name.
        return api.getRegionByCity((RequestGetRegionByCityId) request);
    }
}
