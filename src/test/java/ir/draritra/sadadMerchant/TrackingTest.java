/*
 * Each test first puts a track in place through another screen: a roll request saved locally, or a
 * gateway request stored on the server. It then opens the tracking screen and reads its rows. Rows
 * are read from a RecyclerView that is measured and laid out by hand, because view holders exist
 * only after layout. Checks go to both sides: RepositoryTracks for local state and the server's
 * state and log for what was sent.
 */
package ir.draritra.sadadMerchant;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ir.draritra.sadadMerchant.repository.RepositoryTracks;
import ir.draritra.sadadMerchant.screens.RequestNewRoll.RequestNewRollActivity;
import ir.draritra.sadadMerchant.screens.TrackingNew.TrackingNewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Tracking: the stored requests by tab, marking one satisfied, a terminal request's status. */
public class TrackingTest extends ServerTest {

    /**
     * Clearing the log and the dialogs here means later assertions see only what the tracking
     * screen itself requests or shows.
     */
    private TrackingNewActivity open() {
        server.state.log.clear();
        ShadowDialog.reset();
        return Robolectric.buildActivity(TrackingNewActivity.class).setup().get();
    }

    private static RecyclerView rows(TrackingNewActivity tracking) {
        RecyclerView list = tracking.findViewById(R.id.recyclerView);
        // A fixed 480x1600 layout binds the top rows. findViewHolderForAdapterPosition returns
        // null for a position that is not bound, and row() would then fail on .itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static View row(TrackingNewActivity tracking, int position) {
        return rows(tracking).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rollTrackIsListedByTabAndMarkedDoneOnTheServerAndLocally() {
        signIn();
        RequestNewRollActivity roll = Robolectric.buildActivity(RequestNewRollActivity.class).setup().get();
        Spinner terminals = roll.findViewById(R.id.sp_terminals);
        // The terminals spinner fills from the server reply; index 3 picks the last of its four
        // entries.
        await(() -> terminals.getCount() == 4);
        terminals.setSelection(3);
        click(roll, R.id.ll_send);
        // The track reaches RepositoryTracks only after the send reply arrives on the main looper.
        await(() -> RepositoryTracks.getAllTracks().size() == 1);

        TrackingNewActivity tracking = open();
        assertEquals(1, rows(tracking).getAdapter().getItemCount());
        TabLayout tabs = tracking.findViewById(R.id.tabLayout);
        // For this roll request, tab 2 is empty and tab 1 lists it.
        tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, tracking.findViewById(R.id.tv_empty).getVisibility());
        tabs.getTabAt(1).select();
        View row = row(tracking, 0);
        assertEquals("22220001", text(row, R.id.tv_terminal));

        row.findViewById(R.id.holder_done).performClick();
        // Waiting on the local isDone flag also covers the server round trip that comes before it.
        await(() -> RepositoryTracks.getAllTracks().get(0).isDone());
        JsonObject onServer = server.state.tracks.get(0).getAsJsonObject();
        assertTrue(onServer.get("Done").getAsBoolean());
        // The first log line after open() is the done request, and it carries the track's
        // reference code.
        assertTrue(server.state.log.get(0).contains(onServer.get("ReferenceCode").getAsString()));
        // The row is looked up again instead of reusing the earlier view, so the check reads the
        // holder bound after the update.
        assertEquals(tracking.getString(R.string.track_status_done), text(row(tracking, 0), R.id.tv_status_first));
        assertEquals(View.GONE, row(tracking, 0).findViewById(R.id.holder_done).getVisibility());
    }

    @Test
    public void expandingATerminalRequestShowsItsStatusFromTheServer() {
        signIn();
        // MPosTest's helpers are borrowed with this test's server, so the gateway request lands in
        // the same server state.
        MPosTest gateway = new MPosTest();
        gateway.server = server;
        MPosTest.sendGateway(gateway.open());
        String traceNo = gateway.stored();

        TrackingNewActivity tracking = open();
        ((TabLayout) tracking.findViewById(R.id.tabLayout)).getTabAt(0).select();
        assertEquals(traceNo, text(row(tracking, 0), R.id.tv_rrn));
        // A status read for another terminal is not taken for this one's.
        tracking.showTerminalTrackResult("earlier terminal");
        row(tracking, 0).performClick();
        assertNull(tracking.getTerminalSituation());
        // Exactly one request is expected: the status lookup keyed by the trace number.
        awaitRequests(1);
        assertTrue(server.state.log.get(0).startsWith("getTrackTerminalRequestSituation") && server.state.log.get(0).contains(traceNo));
        // Advancing the clock 1.6 s lets the delayed display step run, after which the row shows
        // the status text from the server.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals("درخواست ثبت شد و در صف بررسی است", text(row(tracking, 0), R.id.tv_track_request_value));
    }
}
