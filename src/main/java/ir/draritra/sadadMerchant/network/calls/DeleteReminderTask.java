/*
 * Sends a RequestDeleteReminder through api.deleteReminder and hands the ResponseReminderDelete to
 * the callback; execution, cancelling and token refresh come from BaseTask.
 */
package ir.draritra.sadadMerchant.network.calls;

import ir.draritra.sadadMerchant.network.Models.Request.RequestDeleteReminder;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseReminderDelete;

import retrofit2.Call;

public class DeleteReminderTask extends BaseTask<ResponseReminderDelete> {


    public DeleteReminderTask(RequestDeleteReminder request) {
        super(request);
    }

    @Override
    public Call createCall() {
        return api.deleteReminder((RequestDeleteReminder) request);
    }
}
