package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the screen that shows reminder times. getReminderTimes hands the current list back
 * to the caller.
 */
public interface ReminderTimesView {

    void showReminders(RequestGetReminders response, List<RequestGetReminders.ModelReminderTime> reminderTimes);

    void createReminder(RequestGetReminders response);

    ArrayList<RequestGetReminders.ModelReminderTime> getReminderTimes();

}
