/*
 * Builds the Retrofit call that fetches messages, from the request given at construction.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMessages;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;

import retrofit2.Call;

public class GetMessagesCall extends BaseTask<ResponseMessages> {

    public GetMessagesCall(RequestGetMessages request) {
        super(request);
    }

    @Override
    public Call<ResponseMessages> createCall() {
        // The request is cast back to the type the constructor requires.
        return api.getMessages((RequestGetMessages) request);
    }
}
