/*
 * Requests the properties under one main id and reuses the main-property list response type, so
 * callers handle both property calls alike.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMainPropertyByMainId;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetMainPropertyList;

import retrofit2.Call;

public class GetPropertiesByMainIdCall extends BaseTask<ResponseGetMainPropertyList> {

    public GetPropertiesByMainIdCall(RequestGetMainPropertyByMainId request) {
        super(request);
    }

    @Override
    public Call<ResponseGetMainPropertyList> createCall() {
        // The cast matches the RequestGetMainPropertyByMainId constructor parameter, and api must
        // already be injected.
        return api.getPropertiesByMainId((RequestGetMainPropertyByMainId) request);
    }
}
