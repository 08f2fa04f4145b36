/*
 * Task for the plain reminders request, returning the same all-reminders response type as the
 * filtered and past variants.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllReminders;

import retrofit2.Call;

public class GetRemindersCall extends BaseTask<ResponseGetAllReminders> {

    public GetRemindersCall(RequestGetReminders request) {
        super(request);
    }

    @Override
    public Call<ResponseGetAllReminders> createCall() {
        // The cast matches the RequestGetReminders the constructor accepts.
        return api.getReminders((RequestGetReminders) request);
    }
}
