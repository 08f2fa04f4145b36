/*
 * Sends a RequestGetCity through api.getCity. It keeps a typed reference to the same request
 * object as the base field, so createCall needs no cast.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetCity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetCity;

import retrofit2.Call;

public class GetCityTask extends BaseTask<ResponseGetCity> {
    private RequestGetCity cityRequest;

    public GetCityTask(RequestGetCity request) {
        super(request);
        this.cityRequest = request;
    }

    @Override
    public Call createCall() {
        return api.getCity(cityRequest);
    }
}
