/*
 * Sends a reminder update through api.updateReminder and is typed to the new-reminder response.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewReminder;

import retrofit2.Call;

public class UpdateReminderCall extends BaseTask<ResponseNewReminder> {

    public UpdateReminderCall(RequestGetReminders request) {
        super(request);
    }

    @Override
    public Call<ResponseNewReminder> createCall() {
        // The cast matches the RequestGetReminders type imported above, which the constructor
        // accepts.
        return api.updateReminder((RequestGetReminders) request);
    }
}
