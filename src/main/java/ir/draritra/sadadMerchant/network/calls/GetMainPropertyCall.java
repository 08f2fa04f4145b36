/*
 * Task that stores a main-property list request and builds the Retrofit call for it via
 * api.getMainProperty.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMainPropertyList;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetMainPropertyList;

import retrofit2.Call;

public class GetMainPropertyCall extends BaseTask<ResponseGetMainPropertyList> {

    public GetMainPropertyCall(RequestGetMainPropertyList request) {
        super(request);
    }

    @Override
    public Call<ResponseGetMainPropertyList> createCall() {
        // The cast back to RequestGetMainPropertyList relies on the constructor's parameter type,
        // and api must already be injected.
        return api.getMainProperty((RequestGetMainPropertyList) request);
    }
}
