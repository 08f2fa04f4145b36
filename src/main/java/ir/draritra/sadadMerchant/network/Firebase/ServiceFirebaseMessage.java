/*
 * Receives each Firebase Cloud Messaging push and turns it into a system notification that opens
 * SplashActivity when tapped. Title and body come from the data payload first, then from the
 * notification payload, then from a fixed default title. Both then go through AmountFormatter.
 * Before anything is shown, the shared ActivityRouter.routeKey is overwritten from the payload, so
 * the screen started later can read it. On Android O and above, a high-importance channel is
 * registered before notify is called.
 */
package ir.draritra.sadadMerchant.network.Firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.screens.Splash.SplashActivity;
import ir.draritra.sadadMerchant.utils.ActivityRouter;
import ir.draritra.sadadMerchant.utils.AmountFormatter;

import java.util.Map;
import java.util.Random;

public class ServiceFirebaseMessage extends FirebaseMessagingService {
    /**
     * Empty body: a refreshed registration token is neither stored nor sent anywhere.
     */
    @Override
    public void onNewToken(String s) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);


        Map<String, String> data = remoteMessage.getData();
        String title = "";
        String body = "";

        // Runs on every message, before the payload checks. A message without "redirectid" makes
        // get return null, which clears any earlier route.
        ActivityRouter.routeKey = data.get("redirectid");

        Intent i = new Intent(this, SplashActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The title falls back from data "title" to the notification title, then to the default.
        // The body falls back only to the notification body, so it can stay null.
        if (data != null && data.size() > 0) {
            title = data.get("title");
            if (TextUtils.isEmpty(title)) {
                if (remoteMessage.getNotification() != null)
                    title = remoteMessage.getNotification().getTitle();
                else
                    title = "پالس";
            }
            body = data.get("body");
            if (TextUtils.isEmpty(body) && remoteMessage.getNotification() != null)
                body = remoteMessage.getNotification().getBody();
        } else if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        } else
            body = "";
        // Catches a null or empty title that came from the notification payload.
        if(TextUtils.isEmpty(title))
            title="پالس";
        title=AmountFormatter.formatAmount(title);
        body=AmountFormatter.formatAmount(body);

        // The random value in 0..59999 is both the PendingIntent request code and the notification
        // id. Separate messages usually get separate entries, and a repeated value replaces the
        // earlier one.
        int notifyID = new Random().nextInt(60000);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyID/*Request code*/, i,
                PendingIntent.FLAG_ONE_SHOT);
        // The builder is created without a channel id; the id is attached only on O and above.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText((CharSequence) body)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX).setContentIntent(pendingIntent);

        int icon = R.drawable.notification_icon;
        // From Lollipop on, a separate small icon, a large round logo and the brand colour are
        // used. Older versions use the logo as the small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bitmap largeIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.white_round_logo);
            mBuilder.setSmallIcon(icon)
                    .setLargeIcon(largeIcon)
                    .setColor(getResources().getColor(R.color.colorSadad));
        } else {
            mBuilder.setSmallIcon(R.drawable.white_round_logo);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Registering a channel whose id already exists keeps that channel, so this can run on
        // every message. The builder's channel id must match it, or O and above will not show the
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("pulse_channel_01", "pulse_channel", importance);
            notificationManager.createNotificationChannel(notificationChannel);
            mBuilder.setChannelId("pulse_channel_01");
        }
        notificationManager.notify(notifyID, mBuilder.build());

    }
}
