/*
 * Task for past reminders that shares the all-reminders response type with the other reminder
 * calls but uses its own endpoint method.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestGetPastReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllReminders;

import retrofit2.Call;

public class GetPastRemindersCall extends BaseTask<ResponseGetAllReminders> {

    public GetPastRemindersCall(RequestGetPastReminders request) {
        super(request);
    }

    @Override
    public Call<ResponseGetAllReminders> createCall() {
        // The cast mirrors the constructor's RequestGetPastReminders parameter.
        return api.getPastReminders((RequestGetPastReminders) request);
    }
}
