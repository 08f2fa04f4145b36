/*
 * Turns a fired reminder alarm into a visible notification. onReceive reads the title, body text
 * and notification id from the broadcast's extras and hands them to showNotification.
 * showNotification builds a high-priority notification with the alarm sound, and tapping it opens
 * RemindersListActivity in a fresh task. On Android O and later, the channel named by the builder
 * is registered before the notification is posted.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.screens.RemindersList.RemindersListActivity;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Reassigned on every showNotification call and carries nothing between broadcasts.
     */
    NotificationManager notificationManager;

    private void showNotification(Context context, String title, String body, int id_notif) {

        Intent alarmIntent = new Intent(context, RemindersListActivity.class);
        alarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        alarmIntent.putExtra("notif_id", id_notif);
        // Using the notification id as the request code keeps one PendingIntent per reminder.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the same code instead
        // of keeping the old ones.
        PendingIntent alarmPendingIntent = PendingIntent.getActivity(context,
                id_notif,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        // This channel id must match the one given to NotificationChannel below, or the
        // notification targets an unregistered channel on Android O and later.
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "452896523");
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(alarmPendingIntent);
        // 2 is NotificationCompat.PRIORITY_MAX. Before Android O, this priority and the lights and
        // sound set here are used; from O on, the channel's own settings apply instead.
        mBuilder.setPriority(2);
        mBuilder.setLights(0xffff0000, 1000, 300);
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        mBuilder.setSmallIcon(R.drawable.ic_alarm);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("452896523", "alarmNotif", importance);


            mChannel.setShowBadge(true);
            mChannel.canShowBadge();
            mChannel.enableLights(true);
            mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM), null);
            mChannel.setLightColor(0xffff0000);

            // Creating a channel whose id already exists keeps its current user settings, so this
            // runs on every alarm without resetting them.
            notificationManager.createNotificationChannel(mChannel);
        }
        // Posting with an id already in use replaces that earlier notification rather than adding
        // another.
        notificationManager.notify(id_notif, mBuilder.build());

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("time");
        // A missing id falls back to 0, so all such alarms share one PendingIntent and one
        // notification slot.
        int id_notif = intent.getIntExtra("id_notif", 0);
        showNotification(context, title, description, id_notif);
    }
}
