/*
 * Re-registers saved reminder alarms after the device restarts, because alarms held by
 * AlarmManager are cleared on reboot. onReceive loads the stored reminders, skips those whose date
 * and time have passed, and builds a Calendar for each remaining one. scheduleAlarm then packs the
 * extras that AlarmReceiver reads into a broadcast PendingIntent and registers it as a wake-up
 * alarm.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.utils.date.JalaliDate;

import java.util.Calendar;
import java.util.List;

public class BootCompletedReceiver extends BroadcastReceiver {

    /**
     * The extra keys must match the ones AlarmReceiver.onReceive reads. The reminder description
     * travels under "title" and its time text under "time", which becomes the notification body.
     */
    public void scheduleAlarm(Context context, String reminderTitle, String reminderDescription, Calendar calendar, int notifId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("title", reminderTitle);
        intent.putExtra("time", reminderDescription);
        intent.putExtra("id_notif", notifId);
        // The reminder id as request code keeps alarms for different reminders apart.
        // FLAG_CANCEL_CURRENT drops any earlier pending broadcast for the same reminder, so only
        // the newest one fires.
        PendingIntent sender = PendingIntent.getBroadcast(context, notifId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Picks the most exact call available. This one still fires during Doze; setExact is
            // needed from KitKat on because set became inexact there; older versions only have
            // set.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast that reaches this receiver is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // Set the alarm here.
            List<ReminderParams> reminders = RepositoryBaseInfo.loadAlarms();
            // A null or empty list schedules nothing.
            if (reminders != null && reminders.size() > 0) {
                for (ReminderParams reminder : reminders) {
                    boolean isFuture = JalaliDate.isAfterNow(reminder.getYear(), reminder.getMonth(), reminder.getDay(), reminder.getHour(), reminder.getMinute());
                    if (isFuture) {
                        // Starting from the current time and then setting year through minute with
                        // seconds at zero keeps the current milliseconds. The alarm can therefore
                        // land up to 999 ms after the set minute.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        calendar.set(reminder.getYear(),
                                reminder.getMonth(),
                                reminder.getDay(),
                                reminder.getHour(),
                                reminder.getMinute(), 0);
                        scheduleAlarm(context,
                                reminder.getDescription(),
                                reminder.getTimeText(),
                                calendar,
                                reminder.getReminderId());
                    }
                }
            }
        }
    }
}
