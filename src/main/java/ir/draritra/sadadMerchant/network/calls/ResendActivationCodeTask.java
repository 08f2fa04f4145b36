/*
 * Sends a RequestResendActivationCode through api.resendActivationCode; the result is a plain
 * ResponseBase with no extra fields of its own.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestResendActivationCode;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;

import retrofit2.Call;

public class ResendActivationCodeTask extends BaseTask<ResponseBase> {
    public ResendActivationCodeTask(RequestResendActivationCode request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.resendActivationCode((RequestResendActivationCode) request);
    }
}
