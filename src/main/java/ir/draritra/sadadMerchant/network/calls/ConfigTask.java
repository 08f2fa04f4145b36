/*
 * Sends a RequestConfig through api.config and hands the ResponseGetConfigs to the callback; all
 * other behaviour comes from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestConfig;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetConfigs;

import retrofit2.Call;

public class ConfigTask extends BaseTask<ResponseGetConfigs> {
    public ConfigTask(RequestConfig request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.config((RequestConfig) request);
    }
}
