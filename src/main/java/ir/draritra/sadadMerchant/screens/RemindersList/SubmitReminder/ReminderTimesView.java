/*
 * Declares the calls a screen offers for reminder times: updating a reminder with a list of times,
 * creating one from a request, and returning the current times.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;

import java.util.ArrayList;
import java.util.List;

public interface ReminderTimesView {

    void updateReminder(RequestGetReminders request, List<RequestGetReminders.ModelReminderTime> reminderTimes);

    void createReminder(RequestGetReminders request);

    ArrayList<RequestGetReminders.ModelReminderTime> getReminderTimes();

}
