/*
 * Tests the merchant message inbox, push messages and the push token against the fake server that
 * ServerTest provides. inbox() signs in, opens MessagesActivity2 and waits for a full first page.
 * row() forces a layout so that a chosen adapter position has a bound holder. message() and
 * unreadOnServer() read server.state.messages, so each assertion compares what the app shows or
 * stores with what the app changed on the server. server.state.log records the calls the server
 * received, and the tests check their names, their order and their request bodies.
 */
package ir.draritra.sadadMerchant;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import ir.draritra.sadadMerchant.network.Firebase.ServiceFirebaseMessage;
import ir.draritra.sadadMerchant.network.Firebase.ServiceFirebaseToken;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryMessages;
import ir.draritra.sadadMerchant.screens.Messages2.MessagesActivity2;
import ir.draritra.sadadMerchant.screens.Splash.SplashActivity;
import ir.draritra.sadadMerchant.utils.ActivityRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Messages inbox, push messages and the push token. */
public class MessagesTest extends ServerTest {

    /**
     * Looks the list up on every call, so each helper works on whichever activity it is handed,
     * including a second inbox opened in the same test.
     */
    private RecyclerView list(MessagesActivity2 inbox) {
        return inbox.findViewById(R.id.recyclerView);
    }

    /**
     * Signing in first gives the inbox request a stored identity. Waiting for exactly 10 items
     * means the first page has arrived and been bound before any test touches the rows.
     */
    private MessagesActivity2 inbox() {
        signIn();
        MessagesActivity2 inbox = Robolectric.buildActivity(MessagesActivity2.class).setup().get();
        await(() -> list(inbox).getAdapter().getItemCount() == 10);
        return inbox;
    }

    /**
     * Scrolling alone does not bind a holder. The measure and the 320x400 layout make the
     * RecyclerView lay out the children around the position, so the lookup can find it. It still
     * returns null if that position was not laid out.
     */
    private RecyclerView.ViewHolder row(MessagesActivity2 inbox, int position) {
        list(inbox).scrollToPosition(position);
        list(inbox).measure(0, 0);
        list(inbox).layout(0, 0, 320, 400);
        // The condition is already true, so this await is used only for whatever pending work its
        // waiting step runs before the lookup.
        await(() -> true);
        return list(inbox).findViewHolderForAdapterPosition(position);
    }

    /**
     * Makes a linear search by the "Id" field and returns null when no message has that id, so a
     * chained get("Status") on a missing id throws.
     */
    private JsonObject message(long id) {
        for (JsonElement m : server.state.messages)
            if (m.getAsJsonObject().get("Id").getAsLong() == id) return m.getAsJsonObject();
        return null;
    }

    private int unreadOnServer() {
        int unread = 0;
        // Counts the messages with Status 0. In the tests below, expanding a message moves it to 1
        // and deleting it moves it to 2.
        for (JsonElement m : server.state.messages) unread += m.getAsJsonObject().get("Status").getAsInt() == 0 ? 1 : 0;
        return unread;
    }

    @Test
    public void firstPageThenTheShortLastPageEndsPaging() {
        MessagesActivity2 inbox = inbox();
        // Binding the last row of the first page asks for page two. The count then rises from 10
        // to 12, so page two holds only 2 rows.
        row(inbox, 9);
        await(() -> list(inbox).getAdapter().getItemCount() == 12);
        // A page shorter than 10 ends paging, so reaching row 11 must not send a third
        // getMessages.
        row(inbox, 11);
        assertEquals(2, server.state.log.stream().filter(l -> l.startsWith("getMessages")).count());
        // Takes the first JSON field of the second logged request. For a log line such as
        // getMessages {"PageNumber":2,...}, split(",")[0] keeps the text up to the first comma and
        // split("\\{")[1] keeps "PageNumber":2.
        assertEquals("\"PageNumber\":2", server.state.log.get(1).split(",")[0].split("\\{")[1]);
    }

    @Test
    public void expandingAnUnreadMessageMarksItReadOnTheServerAndLocally() {
        MessagesActivity2 inbox = inbox();
        // Replaces the cache with an empty list and, going by the final assertion, an unread count
        // of 3, so the count can only fall to 2 by following the server.
        ResponseMessages cached = new ResponseMessages(true, "", 0, null, new java.util.ArrayList<>(), 3);
        RepositoryMessages.saveMessages(cached);
        RecyclerView.ViewHolder newest = row(inbox, 0);
        // Message 12 was created on the server at 2026-12-13T10:12:32, which is 22 Azar 1405.
        assertEquals("1405/9/22 10:12:32", ((android.widget.TextView) newest.itemView.findViewById(R.id.tv_dateTime)).getText().toString());
        newest.itemView.performClick();
        // Waits until the server has logged two requests, the page load and the one the expand
        // triggers, before checking the stored status.
        awaitRequests(2);
        await(() -> message(12).get("Status").getAsInt() == 1);
        // The newest message is now read, so one fewer message has Status 0.
        assertEquals(2, unreadOnServer());
        // The cache does not hold the message, but the server's unread count dropped, so the
        // cached count drops too.
        assertEquals(2, RepositoryMessages.loadMessages().getUnreadMessageCount());
    }

    @Test
    public void deletingAMessageRemovesItFromTheNextLoad() {
        MessagesActivity2 inbox = inbox();
        RecyclerView.ViewHolder first = row(inbox, 0);
        int shown = list(inbox).getAdapter().getItemCount();
        // A cleared store, as after signing out, holds no list to remove the message from.
        RepositoryMessages.clear();
        first.itemView.findViewById(R.id.ll_removeMessage).performClick();
        // Removing a message asks for confirmation first, and btn_yes on the latest dialog
        // confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        await(() -> message(12).get("Status").getAsInt() == 2);
        // The row leaves the open list at once, even though the cleared store had no list to
        // remove it from.
        assertEquals(shown - 1, list(inbox).getAdapter().getItemCount());

        // A fresh inbox still gets a full page of 10, and message 12 is gone, so message 11
        // becomes the top row.
        MessagesActivity2 again = Robolectric.buildActivity(MessagesActivity2.class).setup().get();
        await(() -> list(again).getAdapter().getItemCount() == 10);
        assertEquals("پیام شماره 11", ((android.widget.TextView) row(again, 0).itemView.findViewById(R.id.tv_messageTitle)).getText().toString());
    }

    @Test
    public void pushMessagePostsANotificationThatOpensTheSplashWithTheRouteKey() {
        ServiceFirebaseMessage service = Robolectric.setupService(ServiceFirebaseMessage.class);
        // redirectid is the key the app routes by, and body is a plain number so that its
        // formatting can be checked.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "تراکنش")
                .addData("body", "1250000").addData("redirectid", "2").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("تراکنش", notification.extras.getString(Notification.EXTRA_TITLE));
        // The body is shown with thousands separators: 1250000 becomes 1,250,000.
        assertEquals("1,250,000", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        // The route key is held in a static on ActivityRouter when the message arrives, not only
        // in the notification's intent.
        assertEquals("2", ActivityRouter.routeKey);
        assertFalse(notification.getChannelId().isEmpty());
    }

    /**
     * firebase-iid keeps its token store in a static field, opened in the app of the first test
     * that used it; the token is read from there.
     */
    private static SharedPreferences firebaseTokenStore() throws Exception {
        // The instance is fetched first so that its static store field is set before reflection
        // reads it.
        FirebaseInstanceId.getInstance();
        // Scans every declared field of FirebaseInstanceId and, for each one, the fields of its
        // type. The first pair where the outer field is static and the inner field's type is
        // SharedPreferences wins.
        for (Field store : FirebaseInstanceId.class.getDeclaredFields())
            for (Field prefs : store.getType().getDeclaredFields())
                if (Modifier.isStatic(store.getModifiers()) && prefs.getType() == SharedPreferences.class) {
                    store.setAccessible(true);
                    prefs.setAccessible(true);
                    // get(null) works only because the outer field is static. The inner get then
                    // reads the preferences from that store object.
                    return (SharedPreferences) prefs.get(store.get(null));
                }
        // Failing with an AssertionError makes a store layout without such a field stop the test
        // clearly, rather than with a null.
        throw new AssertionError("no token store");
    }

    @Test
    public void refreshedPushTokenIsSentAndKeptOnceTheServerTakesIt() throws Exception {
        JsonObject user = signIn();
        // The token firebase-iid had from the Firebase server, under the app's sender id.
        firebaseTokenStore().edit().putString("|T|" + RuntimeEnvironment.getApplication().getString(R.string.gcm_defaultSenderId) + "|*", "push-token-1").commit();
        ServiceFirebaseToken service = Robolectric.setupService(ServiceFirebaseToken.class);
        // The refresh reads the token just written and sends it. Waiting until the repository
        // holds the token shows it is kept only after the server accepted it, and the server's
        // user record is then checked too.
        service.onTokenRefresh();
        await(() -> "push-token-1".equals(RepositoryBaseInfo.getFirebaseToken()));
        assertEquals("push-token-1", user.get("FirebaseToken").getAsString());
    }
}
