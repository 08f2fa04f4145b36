/*
 * Stores an organization Enamad request and, in createCall, asks the injected ApiInterface for the
 * matching Retrofit call.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetOrganizationEnamad;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetOrganizationEnamad;

import retrofit2.Call;

public class GetOrganizationEnamadCall extends BaseTask<ResponseGetOrganizationEnamad> {

    public GetOrganizationEnamadCall(RequestGetOrganizationEnamad request) {
        super(request);
    }

    @Override
    public Call<ResponseGetOrganizationEnamad> createCall() {
        // The cast cannot fail for requests passed through this constructor, which accepts only
        // RequestGetOrganizationEnamad.
        return api.getOrganizationEnamad((RequestGetOrganizationEnamad) request);
    }
}
