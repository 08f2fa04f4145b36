/*
 * Sends a RequestNewRoll through api.requestNewRoll and hands the ResponseNewRoll to the callback;
 * all other behaviour comes from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestNewRoll;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewRoll;

import retrofit2.Call;

public class NewRollTask extends BaseTask<ResponseNewRoll> {
    public NewRollTask(RequestNewRoll request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.requestNewRoll((RequestNewRoll) request);
    }
}
