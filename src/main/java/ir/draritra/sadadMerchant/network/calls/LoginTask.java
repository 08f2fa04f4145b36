/*
 * Sends a RequestLogin through api.login and hands the ResponseLogin to the callback; all other
 * behaviour comes from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestLogin;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseLogin;

import retrofit2.Call;

public class LoginTask extends BaseTask<ResponseLogin> {
    public LoginTask(RequestLogin request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.login((RequestLogin) request);
    }
}
