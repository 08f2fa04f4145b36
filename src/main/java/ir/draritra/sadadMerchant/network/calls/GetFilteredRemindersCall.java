/*
 * Holds a filtered-reminders request and turns it into a Retrofit call through the injected api,
 * typed to the shared all-reminders response.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetFilteredReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllReminders;

import retrofit2.Call;

public class GetFilteredRemindersCall extends BaseTask<ResponseGetAllReminders> {

    public GetFilteredRemindersCall(RequestGetFilteredReminders request) {
        super(request);
    }

    @Override
    public Call<ResponseGetAllReminders> createCall() {
        // The cast is sound because the constructor takes only RequestGetFilteredReminders.
        return api.getFilteredReminders((RequestGetFilteredReminders) request);
    }
}
