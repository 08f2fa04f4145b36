/*
 * Wraps a RequestGetEnamadStatus in a BaseTask whose createCall yields the Retrofit call returning
 * the Enamad status list.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetEnamadStatus;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetEnamadStatusList;

import retrofit2.Call;

public class GetEnamadStatusCall extends BaseTask<ResponseGetEnamadStatusList> {

    public GetEnamadStatusCall(RequestGetEnamadStatus request) {
        super(request);
    }

    @Override
    public Call<ResponseGetEnamadStatusList> createCall() {
        // The cast matches the only type the constructor accepts.
        return api.getEnamadStatus((RequestGetEnamadStatus) request);
    }
}
