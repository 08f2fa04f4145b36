/*
 * Wraps a platforms request and turns it into a Retrofit call through the injected api.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetPlatforms;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetPlatforms;

import retrofit2.Call;

public class GetPlatformsCall extends BaseTask<ResponseGetPlatforms> {

    public GetPlatformsCall(RequestGetPlatforms request) {
        super(request);
    }

    @Override
    public Call<ResponseGetPlatforms> createCall() {
        // The cast back to RequestGetPlatforms matches the constructor, and api must be set
        // beforehand.
        return api.getPlatforms((RequestGetPlatforms) request);
    }
}
