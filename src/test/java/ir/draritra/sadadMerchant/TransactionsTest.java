/*
 * open() signs in, saves the config and starts TransactionsActivity, optionally with a date extra.
 * It then waits for two requests, one list load per tab, and for both tabs to show rows. Finally
 * it clears the log, so each test counts log entries from its own actions. Tabs are found among
 * the fragments by class. Their lists are laid out by hand so view holders exist. shown() reads
 * the adapter's items instead of the views. The filter fragment opens from the tab's button, is
 * found by the tag "fragment", and sends one request per tab when applied.
 */
package ir.draritra.sadadMerchant;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseTransactionDetails;
import ir.draritra.sadadMerchant.screens.RequestNewConflict.RequestNewConflictActivity;
import ir.draritra.sadadMerchant.screens.Transactions.Done.TransactionsDoneFragment;
import ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions.FilterTransactionsFragment;
import ir.draritra.sadadMerchant.screens.Transactions.Pending.TransactionsPendingFragment;
import ir.draritra.sadadMerchant.screens.Transactions.TransactionsActivity;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Transactions: done and pending tabs, paging, refresh, filter; conflict from a pending row. */
public class TransactionsTest extends ServerTest {

    private TransactionsActivity open(String date) {
        signIn();
        loadConfig();
        Intent intent = new Intent();
        // The date extra is passed only when given; TransactionsActivity starts without it
        // otherwise.
        if (date != null) intent.putExtra("date", date);
        TransactionsActivity activity = Robolectric.buildActivity(TransactionsActivity.class, intent).setup().get();
        // Two requests are expected because the done tab and the pending tab each load their own
        // list.
        awaitRequests(2);
        await(() -> rows(tab(activity, TransactionsDoneFragment.class)).getAdapter().getItemCount() > 0
                && rows(tab(activity, TransactionsPendingFragment.class)).getAdapter().getItemCount() > 0);
        server.state.log.clear();
        return activity;
    }

    /**
     * Returns null when no fragment of that class is attached; every caller then fails on
     * getView().
     */
    private static Fragment tab(TransactionsActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f;
        return null;
    }

    private static RecyclerView rows(Fragment tab) {
        // The two tab layouts use different ids for their list, so the id is chosen by fragment
        // type.
        RecyclerView list = tab.getView().findViewById(tab instanceof TransactionsDoneFragment ? R.id.recyclerView : R.id.recycleview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** The transactions shown in the tab, in order. */
    private static List<ResponseTransactionDetails> shown(Fragment tab) {
        // Only ResponseTransactionDetails items are kept; any other item type the adapter holds is
        // dropped, so indices count transactions only.
        return ((me.drakeet.multitype.MultiTypeAdapter) rows(tab).getAdapter()).getItems().stream()
                .filter(i -> i instanceof ResponseTransactionDetails).map(i -> (ResponseTransactionDetails) i).collect(Collectors.toList());
    }

    private static String text(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private FilterTransactionsFragment openFilter(TransactionsActivity activity, Fragment tab) {
        // tap() sends a touch press and release rather than a bare click, because the filter
        // button reacts to touches.
        tap(tab.getView().findViewById(R.id.fab_filter));
        FilterTransactionsFragment filter = (FilterTransactionsFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        // Opening waits until the merchants spinner holds three entries loaded from the server,
        // then clears the log so that apply's requests are the first entries.
        await(() -> ((Spinner) filter.getView().findViewById(R.id.filter_sp_merchants)).getCount() == 3);
        server.state.log.clear();
        return filter;
    }

    private static void select(FilterTransactionsFragment filter, int spinner, int position) {
        ((Spinner) filter.getView().findViewById(spinner)).setSelection(position);
        // Idling runs the work the selection posts, so a later spinner has filled before the next
        // selection.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void doneTabShowsTheFirstPageThenTheNextAndRefreshesFromTheTop() throws Exception {
        TransactionsActivity activity = open(null);
        Fragment done = tab(activity, TransactionsDoneFragment.class);
        // Totals say 21 buys plus 3 bills, which is 24 transactions. The first page holds 20, so
        // scrolling to the end fetches the last 4 and brings the count to 24.
        assertEquals(20, shown(done).size());
        assertEquals("21", text(done, R.id.tv_totalBuyCount));
        assertEquals("3", text(done, R.id.tv_totalBillCount));

        rows(done).scrollToPosition(rows(done).getAdapter().getItemCount() - 1);
        rows(done).scrollBy(0, 10);
        await(() -> shown(done).size() == 24);
        // StartRecord counts from 1, so the page after 20 rows starts at 21.
        assertTrue(server.state.log.get(0).contains("\"StartRecord\":21"));
        // The first page is newest first, the next page continues it.
        assertEquals("725000", String.valueOf(shown(done).get(0).getAmount()));
        assertEquals("150000", String.valueOf(shown(done).get(23).getAmount()));

        pull(done.getView().findViewById(R.id.swipe));
        await(() -> shown(done).size() == 20);
        // Index 1 is the refresh request, since index 0 was the next-page request. The trailing
        // comma tells StartRecord 1 apart from 10 to 19.
        assertTrue(server.state.log.get(1).contains("\"StartRecord\":1,"));
    }

    @Test
    public void filterByTerminalAndAmountShowsOnlyMatchingRowsAndTotalsInBothTabs() {
        TransactionsActivity activity = open(null);
        Fragment done = tab(activity, TransactionsDoneFragment.class);
        FilterTransactionsFragment filter = openFilter(activity, done);
        filter.getView().findViewById(R.id.btn_advanced).performClick();
        // Merchant 1, terminal 2 and a lower amount of 500000 narrow the done tab to 6 rows, 5
        // buys and 1 bill, all on terminal 11110002.
        select(filter, R.id.filter_sp_merchants, 1);
        select(filter, R.id.sp_terminals, 2);
        ((EditText) filter.getView().findViewById(R.id.et_amountFrom)).setText("500000");
        filter.getView().findViewById(R.id.btn_apply).performClick();
        // Applying sends one request per tab, which is why two are awaited.
        awaitRequests(2);
        await(() -> shown(done).size() == 6);
        assertTrue(shown(done).stream().allMatch(t -> t.getTerminal().equals("11110002") && t.getAmount() >= 500000));
        assertEquals("5", text(done, R.id.tv_totalBuyCount));
        assertEquals("1", text(done, R.id.tv_totalBillCount));
        // The same filter reaches the pending tab, where nothing matches.
        Fragment pending = tab(activity, TransactionsPendingFragment.class);
        await(() -> pending.getView().findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // The pending tab's request carries TransactionStatus 0 and the same terminal, so it gets
        // the same filter.
        assertTrue(server.state.log.stream().anyMatch(l -> l.contains("\"TransactionStatus\":0") && l.contains("11110002")));
    }

    @Test
    public void filterAppliedOnThePendingTabAlsoReloadsTheDoneTab() {
        TransactionsActivity activity = open(null);
        Fragment pending = tab(activity, TransactionsPendingFragment.class);
        FilterTransactionsFragment filter = openFilter(activity, pending);
        filter.getView().findViewById(R.id.btn_advanced).performClick();
        // Merchant 2 leaves 4 done rows, all on terminal 22220001 with a non-zero status, and 1
        // pending row.
        select(filter, R.id.filter_sp_merchants, 2);
        filter.getView().findViewById(R.id.btn_apply).performClick();
        awaitRequests(2);
        Fragment done = tab(activity, TransactionsDoneFragment.class);
        await(() -> shown(done).size() == 4 && shown(pending).size() == 1);
        assertTrue(shown(done).stream().allMatch(t -> t.getTerminal().equals("22220001") && t.getStatus() != 0L));
    }

    @Test
    public void filterMonthStartsOnTheFirstAndARangeOver30DaysOrEndingBeforeItStartsIsRefused() {
        TransactionsActivity activity = open(null);
        FilterTransactionsFragment filter = openFilter(activity, tab(activity, TransactionsDoneFragment.class));
        TextView from = filter.getView().findViewById(R.id.tv_dateFrom);
        // Position 4 of the categories spinner sets the start date to the first of the month. For
        // example, on day 15 the shift is 1 - 15 = -14 days from today.
        select(filter, R.id.sp_cats, 4);
        assertEquals(PersianDateUtils.shiftDate(1 - PersianDateUtils.getDayOfMonth(), PersianDateUtils.getTodayDate()), from.getText().toString());
        // Starting 31 days back makes the range too long, so apply refuses it with the max-date
        // toast.
        from.setText(PersianDateUtils.shiftDate(-31, PersianDateUtils.getTodayDate()));
        filter.getView().findViewById(R.id.btn_apply).performClick();
        assertEquals(activity.getString(R.string.text_error_maxDate), LoginTest.toast());
        // Due tasks from the first attempt run before the second one.
        ShadowLooper.idleMainLooper();
        // A start date of tomorrow ends the range before it starts, so apply refuses it with the
        // dates toast.
        from.setText(PersianDateUtils.shiftDate(1, PersianDateUtils.getTodayDate()));
        filter.getView().findViewById(R.id.btn_apply).performClick();
        assertEquals(activity.getString(R.string.text_error_dates), LoginTest.toast());
        // After both refusals the filter is still shown and nothing was sent to the server.
        assertTrue(filter.isAdded());
        assertTrue(server.state.log.isEmpty());
    }

    @Test
    public void pendingRowOpensAConflictOnlyWhenOlderThan72HoursAndNoneIsOpen() {
        TransactionsActivity today = open(null);
        ResponseTransactionDetails recent = shown(tab(today, TransactionsPendingFragment.class)).get(0);
        // The row at adapter position 1 is today's first pending transaction; it is too recent for
        // a conflict, so only a toast appears and no activity starts.
        rows(tab(today, TransactionsPendingFragment.class)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.holder_status).performClick();
        assertEquals(today.getString(R.string.old_transaction_message), LoginTest.toast());
        assertNull(shadowOf(today).getNextStartedActivity());
        assertEquals(0L, (long) recent.getStatus());

        // Opening four days back means 96 hours have passed, which is more than 72, so the row may
        // open a conflict.
        TransactionsActivity older = open(PersianDateUtils.shiftDate(-4, PersianDateUtils.getTodayDate()));
        Fragment pending = tab(older, TransactionsPendingFragment.class);
        ResponseTransactionDetails old = shown(pending).get(0);
        View status = rows(pending).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.holder_status);
        status.performClick();
        Intent conflict = shadowOf(older).getNextStartedActivity();
        assertEquals(RequestNewConflictActivity.class.getName(), conflict.getComponent().getClassName());

        // The conflict form comes prefilled from the row and files it on the server.
        RequestNewConflictActivity form = Robolectric.buildActivity(RequestNewConflictActivity.class, conflict).setup().get();
        await(() -> ((Spinner) form.findViewById(R.id.sp_terminals)).getCount() > 1);
        Spinner terminals = form.findViewById(R.id.sp_terminals);
        for (int i = 0; i < terminals.getCount(); i++)
            if (old.getTerminal().equals(terminals.getItemAtPosition(i))) terminals.setSelection(i);
        click(form, R.id.ll_send);
        // The conflict request is found in the log by its method name and the row's reference id.
        await(() -> server.state.log.stream().anyMatch(l -> l.startsWith("requestNewConflict") && l.contains(old.getReferenceId())));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);

        // The same status view is clicked again. Now that a conflict is open, only the
        // already-opened toast appears.
        status.performClick();
        assertEquals(older.getString(R.string.already_opened_track), LoginTest.toast());
        assertNull(shadowOf(older).getNextStartedActivity());
    }
}
