package ir.draritra.sadadMerchant.screens.RemindersList;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllReminders;

public interface RemindersListMvpView extends BaseView {
    void filterByType(int filterType);
    void removeReminder(RequestGetReminders reminder);
    void showReminderDetails(RequestGetReminders reminder);
    /**
     * errorMessage is meaningful when isSuccess is false; response carries the data when isSuccess
     * is true.
     */
    void onRemindersFetched(boolean isSuccess, ResponseGetAllReminders response, String errorMessage);
}
