/*
 * Tests the request forms for a conflict, a paper roll and support, and the searchable support
 * help list. form() opens a screen and waits for its terminal spinner to fill, and
 * selectTerminal() picks a terminal by its label. Refusals are read as toasts through
 * LoginTest.toast(), and confirmations through dialogText(), which resets the dialogs after each
 * read. requests() counts the server's log entries for one call, which shows whether a refused
 * form still sent anything. lastReferenceCode() and lastStoredTrack() check that the reference
 * code the server created is the one the app stored and showed.
 */
package ir.draritra.sadadMerchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;
import ir.draritra.sadadMerchant.screens.RequestNewConflict.RequestNewConflictActivity;
import ir.draritra.sadadMerchant.screens.RequestNewRoll.RequestNewRollActivity;
import ir.draritra.sadadMerchant.screens.RequestNewSupport.RequestNewSupportActivity;
import ir.draritra.sadadMerchant.screens.SupportItems.SupportItemsActivity;
import ir.draritra.sadadMerchant.uicomponents.MessageDialog;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Conflict, paper roll, support request and support help items. */
public class RequestsTest extends ServerTest {

    private <T extends Activity> T form(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The wait needs more than one entry, so the terminals list has come back before a test
        // selects from it.
        await(() -> ((Spinner) activity.findViewById(R.id.sp_terminals)).getCount() > 1);
        return activity;
    }

    private static void selectTerminal(Activity form, String terminal) {
        Spinner terminals = form.findViewById(R.id.sp_terminals);
        // Leaves the selection unchanged when no label matches. With duplicate labels the last
        // match wins.
        for (int i = 0; i < terminals.getCount(); i++)
            if (terminal.equals(terminals.getItemAtPosition(i))) terminals.setSelection(i);
    }

    private static String dialogText() {
        await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        String text = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
        // The reset lets the next dialogText call wait for a new dialog and not return this one
        // again.
        ShadowDialog.reset();
        return text;
    }

    private long requests(String name) {
        // The trailing space matches the whole call name, which in the log is followed by its
        // body.
        return server.state.log.stream().filter(l -> l.startsWith(name + " ")).count();
    }

    /** The server's last track: its reference code must be the one stored and shown. */
    private String lastReferenceCode() {
        JsonObject last = null;
        for (JsonElement t : server.state.tracks) last = t.getAsJsonObject();
        // Throws if the server has no tracks, so it is only called after a request succeeded.
        return last.get("ReferenceCode").getAsString();
    }

    private static ResponseTrack lastStoredTrack() {
        List<ResponseTrack> tracks = RepositoryTracks.getAllTracks();
        // Throws on an empty list, so it is only called after a request was stored.
        return tracks.get(tracks.size() - 1);
    }

    @Test
    public void rollRequestForChosenDaysIsStoredAndASecondOpenOneForTheTerminalIsRefused() {
        signIn();
        RequestNewRollActivity roll = form(RequestNewRollActivity.class, new Intent());
        click(roll, R.id.ll_send);
        // A form with nothing filled in is refused with the general fill-all-fields message.
        assertEquals(roll.getString(R.string.pleaseFillAllFields), LoginTest.toast());

        selectTerminal(roll, "11110002");
        click(roll, R.id.rb_selectDays);
        click(roll, R.id.ll_send);
        // Choosing specific days without picking any is refused separately.
        assertEquals(roll.getString(R.string.chooseDayOfWeek), LoginTest.toast());

        click(roll, R.id.holder_day1);
        click(roll, R.id.ll_send);
        String sent = dialogText();
        assertTrue(sent.contains(lastReferenceCode()));
        // The first day holder is sent as the name for sat, so the request body carries that day.
        assertTrue(server.state.log.get(server.state.log.size() - 1).contains(roll.getString(R.string.sat)));
        assertEquals(lastReferenceCode(), lastStoredTrack().getTrackCode());

        RequestNewRollActivity again = form(RequestNewRollActivity.class, new Intent());
        selectTerminal(again, "11110002");
        click(again, R.id.ll_send);
        assertTrue(dialogText().length() > 0);
        // The second open request for the same terminal is answered with a dialog, and the single
        // logged call shows it was refused without sending.
        assertEquals(1, requests("requestNewRoll"));
    }

    @Test
    public void conflictFormRefusesEachMissingOrRecentFieldAndAnOpenDuplicate() {
        signIn();
        RequestNewConflictActivity conflict = form(RequestNewConflictActivity.class, new Intent());
        // The date starts on today, with one added to getMonth, as in the reminder form.
        assertEquals(PersianDateUtils.formatDate(PersianDateUtils.getYear(), PersianDateUtils.getMonth() + 1, PersianDateUtils.getDayOfMonth()),
                ((TextView) conflict.findViewById(R.id.tv_date)).getText().toString());
        click(conflict, R.id.ll_send);
        assertEquals(conflict.getString(R.string.error_select_terminal), LoginTest.toast());

        selectTerminal(conflict, "11110001");
        click(conflict, R.id.ll_send);
        // A terminal with today's date is redirected to the complaint path, not sent.
        assertEquals(conflict.getString(R.string.conflict_redirect_to_complaint), dialogText());

        click(conflict, R.id.holder_date);
        pickDate(PersianDateUtils.shiftDate(-5, PersianDateUtils.getTodayDate()));
        click(conflict, R.id.ll_send);
        // Five days back without rrn and trace is refused for missing transaction data, and no
        // conflict call has been sent so far.
        assertEquals(conflict.getString(R.string.error_conflict_transaction_data), LoginTest.toast());
        assertEquals(0, requests("requestNewConflict"));

        ((EditText) conflict.findViewById(R.id.et_rrn)).setText("123456");
        ((EditText) conflict.findViewById(R.id.et_trace)).setText("654321");
        click(conflict, R.id.ll_send);
        assertTrue(dialogText().contains(lastReferenceCode()));
        assertEquals(lastReferenceCode(), lastStoredTrack().getTrackCode());

        RequestNewConflictActivity twice = form(RequestNewConflictActivity.class, new Intent());
        selectTerminal(twice, "11110001");
        click(twice, R.id.holder_date);
        pickDate(PersianDateUtils.shiftDate(-5, PersianDateUtils.getTodayDate()));
        ((EditText) twice.findViewById(R.id.et_rrn)).setText("123456");
        ((EditText) twice.findViewById(R.id.et_trace)).setText("654321");
        click(twice, R.id.ll_send);
        // The same terminal, date, rrn and trace as the stored request is refused as an open
        // duplicate, and the count stays at 1.
        assertEquals(twice.getString(R.string.pyment_has_open_conflict), LoginTest.toast());
        assertEquals(1, requests("requestNewConflict"));
    }

    @Test
    public void supportItemsSearchThenARowOpensTheSupportFormThatSendsTheRequest() {
        signIn();
        SupportItemsActivity items = Robolectric.buildActivity(SupportItemsActivity.class).setup().get();
        RecyclerView rows = items.findViewById(R.id.recyclerView);
        // Four help items are loaded. Each search term below matches one item, and an empty search
        // shows all four again.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        EditText search = items.findViewById(R.id.et_search);
        search.setText("چاپگر");
        assertEquals(1, rows.getAdapter().getItemCount());
        search.setText("سیم‌کارت");
        assertEquals(1, rows.getAdapter().getItemCount());
        search.setText("");
        assertEquals(4, rows.getAdapter().getItemCount());

        // The exact 480x800 layout makes the row at position 2 get a holder, so it can be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_support).performClick();
        Intent opened = shadowOf(items).getNextStartedActivity();
        assertEquals(RequestNewSupportActivity.class.getName(), opened.getComponent().getClassName());

        RequestNewSupportActivity support = form(RequestNewSupportActivity.class, opened);
        // Row 2 opens the form at spinner position 3, one more, since the spinner holds 5 entries
        // for the 4 items.
        await(() -> ((Spinner) support.findViewById(R.id.sp_supportItems)).getSelectedItemPosition() == 3);
        click(support, R.id.ll_send);
        assertEquals(support.getString(R.string.choose_a_terminal), LoginTest.toast());
        selectTerminal(support, "22220001");
        ((EditText) support.findViewById(R.id.et_description)).setText("قطع است");
        click(support, R.id.ll_send);
        assertTrue(dialogText().contains(lastReferenceCode()));
        JsonObject sent = server.state.tracks.get(server.state.tracks.size() - 1).getAsJsonObject();
        assertEquals("22220001", sent.get("TerminalId").getAsString());
        // The chosen item's title is sent with the request, along with the terminal.
        assertEquals("ارتباط برقرار نمی‌شود", sent.get("MobDamageHelpTitle").getAsString());
        assertEquals(lastReferenceCode(), lastStoredTrack().getTrackCode());
    }

    @Test
    public void supportFormWithoutASubjectIsRefused() {
        signIn();
        RequestNewSupportActivity support = form(RequestNewSupportActivity.class, new Intent());
        await(() -> ((Spinner) support.findViewById(R.id.sp_supportItems)).getCount() == 5);
        // An answer without items adds none.
        support.showSupportItems(null);
        assertEquals(5, ((Spinner) support.findViewById(R.id.sp_supportItems)).getCount());
        selectTerminal(support, "22220001");
        click(support, R.id.ll_send);
        // The subject is still on the first entry, so the send is refused with the hint and no
        // support call is logged.
        assertEquals(support.getString(R.string.choose_support_item_title_hint), LoginTest.toast());
        assertEquals(0, requests("requestNewSupport"));
    }
}
