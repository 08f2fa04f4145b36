/*
 * Turns the profile request given to the constructor into a Retrofit call for the profile.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetProfile;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetProfile;

import retrofit2.Call;

public class GetProfileCall extends BaseTask<ResponseGetProfile> {

    public GetProfileCall(RequestGetProfile request) {
        super(request);
    }

    @Override
    public Call<ResponseGetProfile> createCall() {
        // The cast relies on the constructor accepting only RequestGetProfile.
        return api.getProfile((RequestGetProfile) request);
    }
}
