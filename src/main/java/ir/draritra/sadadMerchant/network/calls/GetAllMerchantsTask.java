/*
 * Sends a RequestGetAllMerchants through api.getAllMerchants and hands the ResponseGetAllMerchants
 * to the callback; execution, cancelling and token refresh come from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;

import retrofit2.Call;

public class GetAllMerchantsTask extends BaseTask<ResponseGetAllMerchants> {

    public GetAllMerchantsTask(RequestGetAllMerchants request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.getAllMerchants((RequestGetAllMerchants) request);
    }
}
