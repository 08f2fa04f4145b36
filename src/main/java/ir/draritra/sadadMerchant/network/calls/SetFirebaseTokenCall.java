/*
 * Sends a Firebase token request and expects only the base response, since nothing beyond the
 * success and message fields is read.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestSetFirebaseToken;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;

import retrofit2.Call;

public class SetFirebaseTokenCall extends BaseTask<ResponseBase> {

    public SetFirebaseTokenCall(RequestSetFirebaseToken request) {
        super(request);
    }

    @Override
    public Call<ResponseBase> createCall() {
        // The cast matches the RequestSetFirebaseToken constructor parameter, and api must be
        // injected first.
        return api.setFirebaseToken((RequestSetFirebaseToken) request);
    }
}
