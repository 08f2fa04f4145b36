/*
 * Builds the Retrofit call that tracks a terminal request's situation. Note that the api method is
 * named getTrackTerminalRequestSituation, not after this class.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestTrackTerminalSituation;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminalSituation;

import retrofit2.Call;

public class GetTrackTerminalSituationCall extends BaseTask<ResponseTrackTerminalSituation> {

    public GetTrackTerminalSituationCall(RequestTrackTerminalSituation request) {
        super(request);
    }

    @Override
    public Call<ResponseTrackTerminalSituation> createCall() {
        // The cast is valid for any request passed through the RequestTrackTerminalSituation
        // constructor, and api must be injected first.
        return api.getTrackTerminalRequestSituation((RequestTrackTerminalSituation) request);
    }
}
