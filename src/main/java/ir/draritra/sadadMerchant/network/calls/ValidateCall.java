/*
 * Wraps a validate request and produces the Retrofit call that returns a ResponseValidate.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestValidate;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseValidate;

import retrofit2.Call;

public class ValidateCall extends BaseTask<ResponseValidate> {

    public ValidateCall(RequestValidate request) {
        super(request);
    }

    @Override
    public Call<ResponseValidate> createCall() {
        // The cast back to RequestValidate mirrors the constructor, and api must be injected
        // first.
        return api.validate((RequestValidate) request);
    }
}
