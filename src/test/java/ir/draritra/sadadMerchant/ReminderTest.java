/*
 * Tests cheque reminders from the form through to the alarms. create() signs in, loads the config,
 * fills SubmitReminderActivity through submit() with two time rows and returns the newest cheque
 * on the server. reminderIds() lists the reminder ids the server holds for a cheque,
 * storedAlarmIds() lists the ids the app saved in RepositoryBaseInfo, and alarms() exposes what
 * AlarmManager has scheduled. The tests compare these three after creating, editing and deleting a
 * cheque and after a reboot. Other tests cover the date filter, the past list, the alarm's
 * notification and the form's defaults.
 */
package ir.draritra.sadadMerchant;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.screens.RemindersList.RemindersListActivity;
import ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder.AlarmReceiver;
import ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder.BootCompletedReceiver;
import ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder.ReminderParams;
import ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder.ReminderTimesAdapter;
import ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder.SubmitReminderActivity;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reminders list, create and edit, alarm notification, reboot. */
public class ReminderTest extends ServerTest {

    /**
     * The shadow records the alarms set through AlarmManager, so getScheduledAlarms counts what
     * the app has scheduled and not cancelled.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** Fills the form like a user: amount, pass date from the picker, reminder times by row. */
    private void submit(SubmitReminderActivity form, String passDate, int... timeRows) {
        ((EditText) form.findViewById(R.id.et_amount)).setText("2500000");
        // click() and pickDate() come from ServerTest. The date is set through the picker, as a
        // user would set it, not written into the view.
        click(form, R.id.tv_date);
        pickDate(passDate);
        RecyclerView times = form.findViewById(R.id.recycler_view);
        // Each index given toggles one reminder time. The rows must already be laid out, or the
        // holder lookup returns null.
        for (int row : timeRows) times.findViewHolderForAdapterPosition(row).itemView.performClick();
        click(form, R.id.btn_submit);
        // Submitting opens a confirmation dialog. The form finishing after btn_yes marks that the
        // save, and the alarm work that goes with it, is done.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        await(form::isFinishing);
    }

    private JsonObject lastCheque() {
        // Each pass overwrites the slot, so the cheque left is the last in server order. It is
        // null when the server holds no cheques.
        JsonArrayHolder h = new JsonArrayHolder();
        for (JsonElement c : server.state.cheques) h.last = c.getAsJsonObject();
        return h.last;
    }

    private static class JsonArrayHolder {
        JsonObject last;
    }

    /**
     * Keeps the server's order, so comparing this list with storedAlarmIds checks the order as
     * well as the ids.
     */
    private static List<Integer> reminderIds(JsonObject cheque) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement t : cheque.getAsJsonArray("ChequeReminders")) ids.add(t.getAsJsonObject().get("ReminderId").getAsInt());
        return ids;
    }

    private static List<Integer> storedAlarmIds() {
        List<Integer> ids = new ArrayList<>();
        List<ReminderParams> stored = RepositoryBaseInfo.loadAlarms();
        // No stored alarms, which loadAlarms returns as null, counts as an empty list.
        if (stored != null) for (ReminderParams p : stored) ids.add(p.getReminderId());
        return ids;
    }

    private JsonObject create(String passDate) {
        signIn();
        loadConfig();
        // Opens the form with a type and no item, so it creates a cheque. The edit test opens it
        // with an item instead.
        Intent add = new Intent().putExtra("type", 1);
        // Rows 0 and 1 give two reminder times, which is why the tests expect two alarms.
        submit(Robolectric.buildActivity(SubmitReminderActivity.class, add).setup().get(), passDate, 0, 1);
        return lastCheque();
    }

    @Test
    public void createdChequeSchedulesAndStoresAnAlarmPerTimeAndIsListed() {
        String passDate = PersianDateUtils.shiftDate(10, PersianDateUtils.getTodayDate());
        JsonObject cheque = create(passDate);
        assertEquals(passDate, cheque.get("PassDatePersian").getAsString());
        assertEquals(2500000L, cheque.get("Amount").getAsLong());
        assertEquals(reminderIds(cheque), storedAlarmIds());
        // Exactly one alarm is scheduled for each stored reminder time.
        assertEquals(2, alarms().getScheduledAlarms().size());

        RemindersListActivity list = Robolectric.buildActivity(RemindersListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Opening the list must end with a getReminders call, so the new cheque is read back from
        // the server.
        assertTrue(server.state.log.get(server.state.log.size() - 1).startsWith("getReminders"));
    }

    @Test
    public void editingMovesTheAlarmsToTheNewTimes() {
        JsonObject cheque = create(PersianDateUtils.shiftDate(10, PersianDateUtils.getTodayDate()));
        List<Integer> old = storedAlarmIds();
        // Turns the server's JSON for the cheque into the app's list item model through the app's
        // own Gson, so the form is opened with the same item the list would pass.
        ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders item = ir.draritra.sadadMerchant.utils.GsonHolder.getGson()
                .fromJson(cheque, ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders.class);
        SubmitReminderActivity edit = Robolectric.buildActivity(SubmitReminderActivity.class, new Intent().putExtra("item", item)).setup().get();
        String newDate = PersianDateUtils.shiftDate(20, PersianDateUtils.getTodayDate());
        // No time row is clicked, yet two alarms remain, so the edited cheque keeps its two times.
        // None of the new ids are in the old set, so the edit replaces the alarms rather than
        // updating them.
        submit(edit, newDate);
        JsonObject updated = lastCheque();
        assertEquals(newDate, updated.get("PassDatePersian").getAsString());
        assertEquals(reminderIds(updated), storedAlarmIds());
        assertTrue(storedAlarmIds().stream().noneMatch(old::contains));
        assertEquals(2, alarms().getScheduledAlarms().size());
    }

    @Test
    public void deletingCancelsTheAlarmsSoARebootSchedulesNone() {
        JsonObject cheque = create(PersianDateUtils.shiftDate(10, PersianDateUtils.getTodayDate()));
        RemindersListActivity list = Robolectric.buildActivity(RemindersListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        int count = rows.getAdapter().getItemCount();
        rows.measure(0, 0);
        // The tall layout lets every row get a holder. The loop picks the row with no description
        // whose label shows 2,500,000, which is the cheque just created, and a later match
        // replaces an earlier one.
        rows.layout(0, 0, 320, 2000);
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            if (holder != null && ((android.widget.TextView) holder.itemView.findViewById(R.id.tv_description)).getText().length() == 0
                    && ((android.widget.TextView) holder.itemView.findViewById(R.id.tv_label)).getText().toString().contains("2,500,000"))
                row = holder;
        }
        // Throws if no row matched, which fails the test.
        row.itemView.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The server's list is matched by JsonObject equality, so this waits until the created
        // cheque has been removed there.
        await(() -> !server.state.cheques.contains(cheque));
        await(() -> storedAlarmIds().isEmpty());
        assertEquals(0, alarms().getScheduledAlarms().size());
        // The boot receiver schedules from the stored alarms. With none stored after the delete,
        // nothing is scheduled.
        new BootCompletedReceiver().onReceive(list, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void dateFilterAndPastListShowTheMatchingCheques() {
        signIn();
        loadConfig();
        String in3Days = PersianDateUtils.shiftDate(3, PersianDateUtils.getTodayDate());
        RemindersListActivity byDate = Robolectric.buildActivity(RemindersListActivity.class, new Intent().putExtra("date", in3Days)).setup().get();
        RecyclerView rows = byDate.findViewById(R.id.rv_list);
        // The filter three days ahead matches exactly one cheque in the server's data.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertTrue(server.state.log.get(0).startsWith("getFilteredReminders"));
        // The filter date is sent in Gregorian form. parseDateParts gives year, month and day at
        // indexes 0 to 2, and the slashes of the converted date become hyphens.
        assertTrue(server.state.log.get(0).contains("\"PassDate\":\"" + new ir.draritra.sadadMerchant.utils.date.JalaliDate()
                .toGregorian(PersianDateUtils.parseDateParts(in3Days)[0], PersianDateUtils.parseDateParts(in3Days)[1], PersianDateUtils.parseDateParts(in3Days)[2]).replace('/', '-')));

        RemindersListActivity all = Robolectric.buildActivity(RemindersListActivity.class).setup().get();
        RecyclerView allRows = all.findViewById(R.id.rv_list);
        await(() -> allRows.getAdapter() != null && allRows.getAdapter().getItemCount() > 0);
        // The same button switches the list to past reminders. Its text turning to see_today shows
        // the switch was applied after getPastReminders answered.
        click(all, R.id.bt_past_reminders);
        await(() -> server.state.log.get(server.state.log.size() - 1).startsWith("getPastReminders"));
        await(() -> all.getString(R.string.see_today).equals(((android.widget.Button) all.findViewById(R.id.bt_past_reminders)).getText().toString()));
        assertEquals(1, allRows.getAdapter().getItemCount());
    }

    @Test
    public void alarmPostsANotificationThatOpensTheListAtItsReminder() {
        JsonObject cheque = create(PersianDateUtils.shiftDate(10, PersianDateUtils.getTodayDate()));
        int reminderId = reminderIds(cheque).get(0);
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent()
                .putExtra("title", "یادآوری چک").putExtra("time", "09:00").putExtra("id_notif", reminderId));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(reminderId);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RemindersListActivity.class.getName(), opens.getComponent().getClassName());

        RemindersListActivity list = Robolectric.buildActivity(RemindersListActivity.class, opens).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Opening the list with the notification's intent narrows it to exactly the one reminder.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void formOpensOnTodayFormatsTheAmountAndKeepsEachRowsTimeChoice() {
        signIn();
        loadConfig();
        SubmitReminderActivity form = Robolectric.buildActivity(SubmitReminderActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // Adds one to getMonth before formatting, the same value the form is expected to show for
        // today.
        assertEquals(PersianDateUtils.formatDate(PersianDateUtils.getYear(), PersianDateUtils.getMonth() + 1, PersianDateUtils.getDayOfMonth()),
                ((TextView) form.findViewById(R.id.tv_date)).getText().toString());

        EditText amount = form.findViewById(R.id.et_amount);
        // The 20-digit value is entered first to check that it does not stop a later valid amount
        // from being formatted with separators.
        amount.setText("99999999999999999999");
        amount.setText("2500000");
        assertEquals("2,500,000", amount.getText().toString());

        // A row's holder bound again for another time keeps the first row's choice.
        RecyclerView times = form.findViewById(R.id.recycler_view);
        ReminderTimesAdapter adapter = (ReminderTimesAdapter) times.getAdapter();
        // Builds and binds a holder by hand, clicks it at position 0, then binds the same holder
        // to position 1. Only one time stays selected, so the choice belongs to the position and
        // not to the holder.
        ReminderTimesAdapter.ReminderViewHolder holder = adapter.onCreateViewHolder(times, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        adapter.onBindViewHolder(holder, 1);
        assertEquals(1, adapter.getSelectedTimes().size());
    }
}
