/*
 * Builds the Retrofit call that updates a message's status, with a plain ResponseBase as the
 * result type.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestSetMessageStatus;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;

import retrofit2.Call;

public class SetMessageStatusCall extends BaseTask<ResponseBase> {

    public SetMessageStatusCall(RequestSetMessageStatus request) {
        super(request);
    }

    @Override
    public Call<ResponseBase> createCall() {
        // The cast back to RequestSetMessageStatus follows the constructor's type.
        return api.setMessageStatus((RequestSetMessageStatus) request);
    }
}
