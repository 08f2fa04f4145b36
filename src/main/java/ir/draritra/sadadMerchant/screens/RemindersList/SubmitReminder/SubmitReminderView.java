/*
 * Screen contract that adds scheduling an alarm by id, cancelling it, and refreshing to the base
 * view calls.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import ir.draritra.sadadMerchant.base.BaseView;

import java.util.Calendar;

public interface SubmitReminderView extends BaseView {
    void cancelAlarm(int id);
    void refresh();

    void setAlarm(String description, String title, Calendar time, int id);
}
