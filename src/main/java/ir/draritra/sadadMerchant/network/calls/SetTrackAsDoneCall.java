/*
 * Wraps a request that marks a track as done and returns the base response only.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestSetTrackAsDone;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;

import retrofit2.Call;

public class SetTrackAsDoneCall extends BaseTask<ResponseBase> {

    public SetTrackAsDoneCall(RequestSetTrackAsDone request) {
        super(request);
    }

    @Override
    public Call<ResponseBase> createCall() {
        // The cast relies on the constructor taking RequestSetTrackAsDone, and api must already be
        // set.
        return api.setTrackAsDone((RequestSetTrackAsDone) request);
    }
}
