package ir.draritra.sadadMerchant.screens.RemindersList;

import android.content.Intent;

import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;

public interface RemindersListNavigator {
    void startIntent(Intent intent);
    /**
     * filterType tells the screen which type the empty state refers to.
     */
    void updateRemindersCount(boolean hasNoReminder, int filterType);
    void setLoading(boolean isLoading);
    void showReminderDetails(RequestGetReminders reminder);
    /**
     * resId is an int resource id, not a literal message.
     */
    void showErrorMessage(int resId);
}
