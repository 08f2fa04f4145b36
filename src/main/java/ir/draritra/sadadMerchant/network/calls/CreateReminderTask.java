/*
 * Sends a RequestGetReminders through api.createReminder and hands the ResponseNewReminder to the
 * callback; all other behaviour comes from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewReminder;

import retrofit2.Call;

public class CreateReminderTask extends BaseTask<ResponseNewReminder> {
    public CreateReminderTask(RequestGetReminders request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.createReminder((RequestGetReminders) request);
    }
}
