/*
 * Robolectric tests for the main dashboard: the weekly bar chart is checked against totals worked
 * out from the transactions in server.state, and the terminal popup, week arrows, message badge,
 * changelog dialog, drawer and push route are driven through the screen. main signs in, loads the
 * config and waits for the first chart; awaitChart counts getChartData calls in the server log, so
 * each reload is awaited by its number. Static settings, ActivityRouter.routeKey and
 * AppModule.BASE_URL, are set before the screen starts and then checked or put back.
 */
package ir.draritra.sadadMerchant;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import ir.draritra.sadadMerchant.di.AppModule;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.screens.Festival.FestivalActivity;
import ir.draritra.sadadMerchant.screens.Main.MainActivity;
import ir.draritra.sadadMerchant.screens.Messages2.MessagesActivity2;
import ir.draritra.sadadMerchant.screens.Transactions.TransactionsActivity;
import ir.draritra.sadadMerchant.uicomponents.ConfirmDialog;
import ir.draritra.sadadMerchant.uicomponents.HtmlDialog;
import ir.draritra.sadadMerchant.uicomponents.MessageDialog;
import ir.draritra.sadadMerchant.utils.ActivityRouter;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Main dashboard: chart, terminal filter, arrows, badge, changelog, drawer, push route. */
public class MainTest extends ServerTest {

    /**
     * MainActivity needs a session and the config before it starts; main returns only once the
     * first chart request is answered and drawn.
     */
    private MainActivity main() {
        signIn();
        loadConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitChart(main, 1);
        return main;
    }

    private static List<BarEntry> bars(MainActivity main) {
        BarChart chart = main.findViewById(R.id.barChart);
        // Only the first data set is read; its values are the seven daily bars.
        return chart.getBarData().getDataSets().get(0).getValues();
    }

    private void awaitChart(MainActivity main, int charts) {
        // charts is the total count of getChartData calls expected so far: 1 after start, 2 after
        // one reload, 3 after two. The check is at least, and the chart must also hold bar data.
        await(() -> server.state.log.stream().filter(l -> l.startsWith("getChartData")).count() >= charts
                && ((BarChart) main.findViewById(R.id.barChart)).getBarData() != null);
        await(() -> true);
    }

    /** Successful transactions per day of the week, Saturday first, for one terminal or all. */
    private int[] countsOfWeek(String[] week, String terminal) {
        // counts[d] is day d of the week that begins at week[0], Saturday at index 0.
        int[] counts = new int[7];
        for (JsonElement e : server.state.transactions) {
            JsonObject t = e.getAsJsonObject();
            // PersianDate holds the date, a space and more; only the date before the space is
            // compared.
            String day = t.get("PersianDate").getAsString().split(" ")[0];
            // Each transaction is tried against all seven dates; a Status 1 row dated shiftDate(2,
            // week[0]) adds one to counts[2], and with a terminal given only that terminal's rows
            // count.
            for (int d = 0; d < 7; d++)
                if (day.equals(PersianDateUtils.shiftDate(d, week[0])) && t.get("Status").getAsInt() == 1
                        && (terminal == null || terminal.equals(t.get("Terminal").getAsString())))
                    counts[d]++;
        }
        return counts;
    }

    private void assertWeek(MainActivity main, String[] week, String terminal) {
        int[] expected = countsOfWeek(week, terminal);
        List<BarEntry> bars = bars(main);
        // With the index reversed, the bar at x 2 is compared with expected[4] and the bar at x 0
        // with expected[6].
        assertEquals(7, bars.size());
        // The weekly bars run from Friday at x 0 to Saturday at x 6, read right to left.
        for (BarEntry bar : bars)
            assertEquals(expected[6 - (int) bar.getX()], (int) bar.getY());
    }

    @Test
    public void weekChartShowsTheServersDailyTotals() {
        MainActivity main = main();
        // The first logged call is the start-up chart request, which must carry this week's first
        // date.
        assertTrue(server.state.log.get(0).contains(PersianDateUtils.getWeekRange()[0]));
        assertWeek(main, PersianDateUtils.getWeekRange(), null);
        assertEquals("محمد کریمی", ((TextView) main.findViewById(R.id.tv_drawer_name)).getText().toString());
    }

    @Test
    public void choosingATerminalReloadsTheChartWithItsTotals() throws Exception {
        MainActivity main = main();
        // A ripple layout hands its click listener to its one child.
        ((android.view.ViewGroup) main.findViewById(R.id.img_terminal)).getChildAt(0).performClick();
        // terminalPopup is private, so it is read by reflection to reach the popup once it shows.
        Field field = MainActivity.class.getDeclaredField("terminalPopup");
        field.setAccessible(true);
        ListPopupWindow popup = (ListPopupWindow) field.get(main);
        await(popup::isShowing);
        // Four rows are listed; row 3 is terminal 22220001, and the reload must send that
        // TerminalId and show only that terminal's totals.
        assertEquals(4, popup.getListView().getAdapter().getCount());
        popup.performItemClick(3);
        awaitChart(main, 2);
        String request = server.state.log.get(server.state.log.size() - 1);
        assertTrue(request, request.contains("\"TerminalId\":\"22220001\""));
        assertWeek(main, PersianDateUtils.getWeekRange(), "22220001");
    }

    @Test
    public void arrowsMoveTheChartAWeekBackAndForward() {
        MainActivity main = main();
        // The right arrow goes a week back: the request carries last week's first date, offset -1
        // from today, and the bars match that week; the left arrow returns to this week with a
        // third chart call.
        String[] lastWeek = PersianDateUtils.getWeekRangeWithOffset(-1, PersianDateUtils.getTodayDate());
        click(main, R.id.iv_chartArrowRight);
        awaitChart(main, 2);
        assertTrue(server.state.log.get(server.state.log.size() - 1).contains("\"FromDatePersian\":\"" + lastWeek[0] + "\""));
        assertWeek(main, lastWeek, null);
        click(main, R.id.iv_chartArrowLeft);
        awaitChart(main, 3);
        assertTrue(server.state.log.get(server.state.log.size() - 1).contains("\"FromDatePersian\":\"" + PersianDateUtils.getWeekRange()[0] + "\""));
    }

    @Test
    public void badgeShowsTheUnreadCountAndTheChangelogShowsOnce() {
        MainActivity main = main();
        // The badge shows only after the unread count arrives, so its visibility is awaited before
        // the text "3" is read.
        await(() -> main.findViewById(R.id.holder_messagesCount).getVisibility() == View.VISIBLE);
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_messagesCount)).getText().toString());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof HtmlDialog));
        // Showing the changelog records version 1 as seen, so it is not shown again.
        assertTrue(RepositoryBaseInfo.getSeenChangeLog(1));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndExitAsks() {
        MainActivity main = main();
        // Each click is followed by next, which takes that launch off the queue so the following
        // assertion sees only the next one; navItem13 opens a ConfirmDialog instead of leaving.
        click(main, R.id.navItem1);
        assertEquals(TransactionsActivity.class.getName(), LoginTest.next(main));
        click(main, R.id.navItem12);
        assertEquals(FestivalActivity.class.getName(), LoginTest.next(main));
        click(main, R.id.navItem13);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    @Test
    public void pushRouteKeyOpensItsScreenOnStart() {
        // routeKey is static and set before the screen starts; MainActivity opens the screen for
        // key "2" and then clears the key to null, so the route fires on one start only.
        ActivityRouter.routeKey = "2";
        MainActivity main = main();
        assertEquals(MessagesActivity2.class.getName(), LoginTest.next(main));
        assertEquals(null, ActivityRouter.routeKey);
    }

    @Test
    public void chartErrorOffersARetry() {
        signIn();
        loadConfig();
        String base = AppModule.BASE_URL;
        // Appending "missing/" sends the chart call to a path the server does not serve, so it
        // fails with a MessageDialog.
        AppModule.BASE_URL = base + "missing/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        // The base address is put back before btn_no is pressed, so the retried chart call reaches
        // the working path and fills seven bars.
        AppModule.BASE_URL = base;
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        awaitChart(main, 1);
        assertEquals(7, bars(main).size());
    }
}
