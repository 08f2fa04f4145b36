/*
 * Sends a RequestNewSupport through api.requestNewSupport and hands the ResponseNewSupport to the
 * callback; all other behaviour comes from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestNewSupport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewSupport;

import retrofit2.Call;

public class NewSupportTask extends BaseTask<ResponseNewSupport> {
    public NewSupportTask(RequestNewSupport request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.requestNewSupport((RequestNewSupport) request);
    }
}
