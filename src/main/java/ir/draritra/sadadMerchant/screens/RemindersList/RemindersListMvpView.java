package ir.draritra.sadadMerchant.screens.RemindersList;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllReminders;

public interface RemindersListMvpView extends BaseView {
    void cancelAlarm(int id);
    void removeReminder(RequestGetReminders reminder);
    void showReminder(RequestGetReminders reminder);
    /**
     * filterTitle names the query that produced the response: all, filtered or past.
     */
    void showReminders(boolean showAlert, ResponseGetAllReminders response, String filterTitle);
}
