/*
 * Sends a RequestNewConflict through api.requestNewConflict and hands the ResponseNewConflict to
 * the callback; all other behaviour comes from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestNewConflict;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewConflict;

import retrofit2.Call;

public class NewConflictTask extends BaseTask<ResponseNewConflict> {
    public NewConflictTask(RequestNewConflict request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.requestNewConflict((RequestNewConflict) request);
    }
}
