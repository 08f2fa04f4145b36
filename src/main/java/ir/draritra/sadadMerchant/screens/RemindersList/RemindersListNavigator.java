/*
 * Operations the reminders list screen can trigger: handling an incoming intent, loading all or
 * past reminders, deleting one, and showing reminders for an alarm id.
 */
package ir.draritra.sadadMerchant.screens.RemindersList;

import android.content.Intent;

import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;

public interface RemindersListNavigator {
    void openFromIntent(Intent intent);
    void loadPastReminders(boolean isRetry, int chequeType);
    void loadAllReminders(boolean isRetry);
    void deleteReminder(RequestGetReminders reminder);
    void showRemindersWithAlarm(int alarmId);
}
