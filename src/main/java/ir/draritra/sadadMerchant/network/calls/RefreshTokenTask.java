/*
 * Sends the stored identity through api.refreshToken; BaseTask.refreshSession creates it and takes
 * the new access token from its ResponseLogin.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestLogin;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseLogin;

import retrofit2.Call;

public class RefreshTokenTask extends BaseTask<ResponseLogin> {
    public RefreshTokenTask(RequestLogin loginRequest) {
        super(loginRequest);
    }

    @Override
    public Call createCall() {
        return api.refreshToken((RequestLogin) request);
    }
}
