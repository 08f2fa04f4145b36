/*
 * Runs the main dashboard. It shows a bar chart of counts or amounts, a gallery of day cells under
 * the chart, a details panel that swaps with a banner, a message badge, a right-side drawer, and
 * popups for picking the chart period and the terminal. User actions go to chartPresenter, or to
 * getPresenter() for loading merchants, messages and charts, and the presenter answers through the
 * MainView callbacks here, which store ranges, entries, bars and responses in fields. Shared state
 * comes in pairs: startDate/endDate is the requested range and lastStartDate/lastEndDate the range
 * of the data on screen; selectedPosition is the requested gallery index and galleryPosition the
 * one drawn; pendingPeriod is the chosen period and chartPeriod the one shown. Drawing runs
 * refreshChart, then drawChart, then the presenter's drawBarDataSet, then setBarData, and then
 * highlightDay refreshes the gallery, arrows and labels.
 */
package ir.draritra.sadadMerchant.screens.Main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.components.YAxis;

import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.BaseActivity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataBar;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataWrapper;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;
import ir.draritra.sadadMerchant.screens.Festival.FestivalActivity;
import ir.draritra.sadadMerchant.screens.Messages2.MessagesActivity2;
import ir.draritra.sadadMerchant.screens.RemindersList.RemindersListActivity;
import ir.draritra.sadadMerchant.screens.Transactions.TransactionsActivity;
import ir.draritra.sadadMerchant.tracker.AnalyticsDispatcher;
import ir.draritra.sadadMerchant.uicomponents.CheckableLabel;
import ir.draritra.sadadMerchant.uicomponents.ConfirmDialog;
import ir.draritra.sadadMerchant.uicomponents.HtmlDialog;
import ir.draritra.sadadMerchant.uicomponents.ItemListAdapter;
import ir.draritra.sadadMerchant.uicomponents.RotatedBarLabelRenderer;
import ir.draritra.sadadMerchant.utils.ActivityRouter;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.AppVersion;
import ir.draritra.sadadMerchant.utils.IntroBuilder;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

import libs.mjn.scaletouchlistener.ScaleTouchListener;

public class MainActivity extends BaseActivity<MainCallbacks> implements MainView {
    MaterialRippleLayout btn_Navbar;
    ViewGroup holder_banner;
    ViewGroup holder_details;
    ViewGroup holder_details_paidChecks;
    ViewGroup holder_details_receivedChecks;
    TextView tv_details_count;
    TextView tv_details_amount;
    TextView tv_details_paidChecks_count;
    TextView tv_details_paidChecks_amount;
    TextView tv_details_receivedChecks_count;
    TextView tv_details_receivedChecks_amount;
    /**
     * Only updateArrowVisibility changes this arrow's visibility and enabled state, using the
     * period, the range on screen and galleryPosition.
     */
    ViewGroup iv_chartArrowLeft;
    ViewGroup iv_chartArrowRight;
    SpinKitView pb_drawer_name;
    TextView tv_messagesCount;
    ViewGroup holder_messagesCount;
    TabLayout tabLayout;
    Gallery recyclerView_days;
    DrawerLayout drawer;
    TextView tv_drawer_name;
    NavigationView navigationView;
    BarChart barChart;
    TextView tv_chartTypeLabel;
    TextView tv_todayOnCalendar;
    TextView tv_chartDate;
    ImageView iv_banner;
    SwipeRefreshLayout swipe;
    TextView tv_chartZarib;
    ViewGroup parent;
    MaterialRippleLayout img_today;
    MaterialRippleLayout img_festival;
    MaterialRippleLayout img_chartType;
    MaterialRippleLayout img_message;
    MaterialRippleLayout img_terminal;
    MaterialRippleLayout img_calendar;
    ImageView iv_main_details_more_checks;
    ImageView iv_main_details_more_amounts;
    /**
     * Replaced by setDays each time a new list of day bars arrives; the gallery and chart
     * listeners write its selectedPosition, pendingPosition and arrowRotated fields directly.
     */
    ChartDaysAdapter daysAdapter;
    /**
     * Holds the last chart response received; it stays null until the first one arrives, and
     * isLoading reports exactly that. The x-axis formatter and setBarData read the response at the
     * presenter's day offset for galleryPosition, so both need it to be set.
     */
    ResponseChartDataWrapper chartData;
    /**
     * Set only in showCoefficient and passed to the presenter when bars are rendered; until
     * showCoefficient runs it keeps the float default of 0.
     */
    float zarib;
    /**
     * Index the chart and gallery are drawn at; updateChartData, showChartData and drawChart copy
     * it from selectedPosition, and the gallery listener sets both together.
     */
    int galleryPosition;
    /**
     * Requested gallery index, stored before a range change so that it is in place when the new
     * data arrives and is copied to galleryPosition.
     */
    int selectedPosition;
    /**
     * Range of the data on screen, copied from startDate/endDate only when a response is stored;
     * applyTerminal, the arrows, refreshChart and the chart title use it.
     */
    private String lastStartDate;
    private String lastEndDate;
    /**
     * Requested range, written by setWeekRange, setNextWeekRange, setPreviousWeekRange,
     * selectToday and selectDate, and passed to every chart load; it is null until one of those
     * runs.
     */
    private String startDate;
    private String endDate;
    /**
     * Both popups are rebuilt by setupPopups on creation and again on each swipe refresh.
     */
    private ListPopupWindow chartTypePopup;
    private ListPopupWindow terminalPopup;
    private ItemListAdapter chartTypeAdapter;
    private ItemListAdapter terminalAdapter;
    /**
     * One list of bar entries per page, supplied together by setChartEntries or
     * updateChartEntries; drawChart passes the list that matches valueType to the presenter.
     */
    private ArrayList<List<BarEntry>> countEntries;
    private ArrayList<List<BarEntry>> amountEntries;
    // Descriptor for primary value axis of bar chart
    private YAxis leftAxis;
    // Dataset container for current bar chart payload
    private com.github.mikephil.charting.data.BarDataSet barData;
    // Custom renderer that rotates the bar value labels
    private RotatedBarLabelRenderer chartRenderer;
    /**
     * Seven intro showcases are built in setupIntroShowcases and linked one to the next by the
     * listeners in setupListeners; only chartShowcase is shown directly.
     */
    private co.mobiwise.materialintro.view.MaterialIntroView.Builder terminalShowcase;
    private co.mobiwise.materialintro.view.MaterialIntroView.Builder chartTypeShowcase;
    private co.mobiwise.materialintro.view.MaterialIntroView.Builder todayShowcase;
    private co.mobiwise.materialintro.view.MaterialIntroView.Builder calendarShowcase;
    private co.mobiwise.materialintro.view.MaterialIntroView.Builder daysShowcase;
    private co.mobiwise.materialintro.view.MaterialIntroView.Builder drawerShowcase;
    private co.mobiwise.materialintro.view.MaterialIntroView.Builder chartShowcase;

    /**
     * Metric the bars show: tab 0 selects AMOUNT and tab 1 selects COUNT.
     */
    enum ChartValueType {
        COUNT, AMOUNT
    }

    /**
     * Starts as COUNT to match tab 1, which setupTabs selects before any tab listener exists.
     */
    ChartValueType valueType = ChartValueType.COUNT;

    enum ChartPeriod {
        DAILY, WEEKLY
    }

    /**
     * chartPeriod is the period of the data on screen and changes only in showPeriod;
     * pendingPeriod is the one chosen in the chart-type popup and is the one passed to
     * loadChartForPeriod. Both start as WEEKLY.
     */
    ChartPeriod chartPeriod = ChartPeriod.WEEKLY;
    ChartPeriod pendingPeriod = ChartPeriod.WEEKLY;

    /**
     * Stays -1 until a bar is chosen; it is set by a chart tap in daily mode or by
     * setSelectedBarIndex, and highlightDay uses it in daily mode.
     */
    int selectedBarIndex = -1;
    /**
     * terminalId is the id last reported through showListDialog and is compared against each
     * response's terminal id; selectedTerminal is the label set by applyTerminal and sent with
     * every chart load. Both start empty.
     */
    private String terminalId = "";
    private String selectedTerminal = "";
    /**
     * messagesLoaded is set in showMessages and stops repeat message loads; initialLoadDone limits
     * the changelog check to the first response; backPressedOnce arms the double-back exit for 2
     * s; detailsShown tracks which of banner or details is visible.
     */
    boolean messagesLoaded, initialLoadDone, backPressedOnce, detailsShown;

    /**
     * Milliseconds of the Y-axis grow animation in setBarData.
     */
    private static final int CHART_ANIMATION_DURATION = 500;
    /**
     * Stored by showDatePicker and passed back through openDatePicker on the next calendar click;
     * it is 0 until a picker has been opened.
     */
    private long selectedDateMillis = 0;
    /**
     * One bar per gallery cell, replaced by setDays; the listeners index it with gallery
     * positions, so a position must be below its size or get throws.
     */
    private ArrayList<ResponseChartDataBar> chartBars = new ArrayList<>();
    private MainPresenter chartPresenter;
    private List<CheckableLabel> terminalItems = new ArrayList<>();

    /**
     * The chart type popup is half the screen width, so a 1080 px screen gives 540. The terminal
     * popup's width is set to 75 % (810) in showTerminalPopup. The int cast truncates.
     */
    private void setupPopups() {
        // Swipe refresh calls this again, which creates new popup instances; the item-click
        // listener that setupListeners puts on chartTypePopup is lost with the old instance, which
        // is why onRefresh calls setupListeners afterwards.
        chartTypePopup = new ListPopupWindow(this);
        terminalPopup = new ListPopupWindow(this);
        chartTypePopup.setAnchorView(findViewById(R.id.img_chartType));
        // updateChartTypeMenu assumes item 0 of this list is DAILY and item 1 is WEEKLY.
        chartTypeAdapter = new ItemListAdapter(this, chartPresenter.createPeriodItems());
        chartTypePopup.setAdapter(chartTypeAdapter);
        chartTypePopup.setWidth((int) (AppVersion.getScreenWidth(PulseApplication.getInstance()) * 0.5));
        // The terminal popup gets its adapter, width and click listener only when
        // showTerminalPopup runs.
        terminalPopup.setAnchorView(findViewById(R.id.img_terminal));
    }

    private void setupTabs() {
        TabLayout.Tab tab0 = tabLayout.newTab();
        tab0.setText(getString(R.string.main_tabLabel0));
        tabLayout.addTab(tab0);

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(getString(R.string.main_tabLabel1));
        tabLayout.addTab(tab1);

        // No tab listener exists yet at this point, because setupListeners runs later in
        // initViews, so selecting tab 1 here does not redraw anything.
        tabLayout.getTabAt(1).select();
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue_dark));
        tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.toolbar_tab_indicator));
        // Must run after both tabs are added, because it walks the tab views that addTab creates.
        applyTabTypeface();
    }

    /**
     * WEEKLY hides and disables the left arrow whenever PersianDateUtils.isWeekRange holds for the
     * range on screen. DAILY hides it only when that holds and galleryPosition is 0. For example,
     * a daily chart on such a range hides the arrow at position 0 and shows it at position 3, and
     * a daily chart on any other range always shows it.
     */
    private void updateArrowVisibility() {
        if (chartPeriod == ChartPeriod.WEEKLY) {
            if (PersianDateUtils.isWeekRange(lastStartDate, lastEndDate)) {
                iv_chartArrowLeft.setVisibility(View.INVISIBLE);
                iv_chartArrowLeft.setEnabled(false);
            } else {
                iv_chartArrowLeft.setVisibility(View.VISIBLE);
                iv_chartArrowLeft.setEnabled(true);
            }
            return;
        }
        if (PersianDateUtils.isWeekRange(lastStartDate, lastEndDate)) {
            if (this.galleryPosition == 0) {
                iv_chartArrowLeft.setVisibility(View.INVISIBLE);
                iv_chartArrowLeft.setEnabled(false);
            } else {
                iv_chartArrowLeft.setVisibility(View.VISIBLE);
                iv_chartArrowLeft.setEnabled(true);
            }
        } else {
            iv_chartArrowLeft.setVisibility(View.VISIBLE);
            iv_chartArrowLeft.setEnabled(true);
        }
    }

    /**
     * The first press shows a toast and arms backPressedOnce; a second press within 2000 ms calls
     * finishAffinity, which finishes this activity and the ones below it in the task instead of
     * only going back.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            finishAffinity();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, getString(R.string.enterAgainToExit), Toast.LENGTH_SHORT).show();
            // The Handler is created on the calling UI thread, so the reset runs on that thread
            // after 2000 ms and reopens the window for a fresh first press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * The public (View) signature is the form an android:onClick attribute needs. The right-side
     * drawer is closed first and then the presenter handles the tapped item.
     */
    public void onClick_NavItems(View sender) {
        drawer.closeDrawer(Gravity.RIGHT);
        chartPresenter.onMenuClick(sender);
    }

    /**
     * onPeriodTabClick runs before the load, and loadChartForPeriod reads startDate/endDate only
     * after it returns, so any range that the presenter sets synchronously through the view
     * callbacks is the one requested.
     */
    public void onClick_chartArrows(View view) {

        YoYo.with(Techniques.ZoomIn).duration(300).playOn(view);

        ViewAnimations.bounce(view);

        chartPresenter.onPeriodTabClick(view, chartPeriod);
        chartPresenter.loadChartForPeriod(pendingPeriod, chartData, startDate, endDate, selectedTerminal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sendTrackScreen(getString(R.string.mainActivity_screenName));
        // The screen-name event is sent first; after super.onCreate the tablet layout is inflated
        // and initViews binds the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tablet);
        initViews();
        // getInstance is called and its result discarded before the static dispatch.
        AnalyticsDispatcher.getInstance();
        AnalyticsDispatcher.dispatchMetrixMainOpen();
    }

    /**
     * The order matters: views are bound before anything uses them, popups exist before
     * setupListeners sets their click listener, and the showcase builders are built before
     * setupListeners attaches the chain listeners to them. Any exception stops the remaining steps
     * but is only printed, so the activity stays open partly set up.
     */
    private void initViews() {
        try {
            ButterKnife.bind(this);
            // getPresenter() returns the instance attached here, which this class uses for network
            // loads; chartPresenter is a separate MainPresenter that it uses for chart, popup,
            // date and menu logic.
            onPresenterAttached(new MainPresenter(this));
            chartPresenter = new MainPresenter(this);
            chartPresenter.subscribeNotificationTopics();
            setupPopups();
            setupDrawer();
            setupTabs();
            chartPresenter.clearMessages();
            // zarib is still 0 at this point; the presenter's answer comes back through
            // showCoefficient, which stores the real value.
            chartPresenter.showChartCoefficient(zarib);
            loadBanner();
            setupIntroShowcases();
            // On first creation startDate is still null and selectedPosition is 0 when they are
            // handed to the presenter.
            chartPresenter.updateDaysLeft(startDate, selectedPosition);
            chartPresenter.clearPendingPrompt();
            setupListeners();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Each return to the foreground reloads the chart for the chosen period and refreshes
            // the badge from the stored count without animation.
            chartPresenter.loadChartForPeriod(pendingPeriod, chartData, startDate, endDate, selectedTerminal);
            showMessagesCount(getPresenter().getUnreadMessageCount(), false);

            // The drawer name is set here only when merchants are already cached; otherwise it is
            // left to a later setTitle call.
            if (PulseApplication.getAppHelper().getMerchants() != null) {
                setTitle(PulseApplication.getAppHelper().getMerchantFullName());
            }
        } catch (Error | Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void highlightBar(int index) {
        // Highlights the bar at x = index in the first data set.
        barChart.highlightValue(new com.github.mikephil.charting.highlight.Highlight(index, 0, 0));

    }

    /**
     * Action codes: 1 wraps to the first page, 2 moves the range back, 3 wraps to the last page, 4
     * shifts the range forward; any other value is ignored. For example, pageChart(2) passes the
     * current startDate/endDate to applyDateRangeBack.
     */
    @Override
    public void pageChart(int action) {
        switch (action) {
            case 1:
                chartPresenter.wrapToFirstPage(selectedPosition);
                break;
            case 2:
                chartPresenter.applyDateRangeBack(startDate, endDate);
                break;
            case 3:
                chartPresenter.wrapToLastPage(selectedPosition);
                break;
            case 4:
                chartPresenter.applyDateRangeShifted(startDate, endDate);
                break;
        }
    }

    @Override
    public void showNextWeekAt(int position) {
        // The target position is stored before the range shift so that it is ready when the new
        // data arrives and updateChartData copies it into galleryPosition.
        selectedPosition = position;
        chartPresenter.applyDateRangeShifted(startDate, endDate);
    }

    @Override
    public void setSelectedBarIndex(int index) {
        selectedBarIndex = index;
    }

    /**
     * Each builder gets its target view, text, focus shape and its own id string. Only the first
     * showcase is shown here, and the rest follow one by one as the user taps through.
     */
    protected void setupIntroShowcases() {
        try {
            chartShowcase = IntroBuilder.buildIntro(this, findViewById(R.id.barChart), getString(R.string.introText1),
                    IntroBuilder.FocusShape.RECTANGLE, "chart");

            terminalShowcase = IntroBuilder.buildIntro(this, findViewById(R.id.img_terminal), getString(R.string.introText2),
                    IntroBuilder.FocusShape.CIRCLE, "terminal");

            chartTypeShowcase = IntroBuilder.buildIntro(this, findViewById(R.id.img_chartType), getString(R.string.introText3),
                    IntroBuilder.FocusShape.CIRCLE, "charttype");

            todayShowcase = IntroBuilder.buildIntro(this, findViewById(R.id.img_today), getString(R.string.introText4),
                    IntroBuilder.FocusShape.CIRCLE, "today");

            calendarShowcase = IntroBuilder.buildIntro(this, findViewById(R.id.img_calendar), getString(R.string.introText5),
                    IntroBuilder.FocusShape.CIRCLE, "calendar");

            daysShowcase = IntroBuilder.buildIntro(this, findViewById(R.id.holder_chartDays), getString(R.string.introText6),
                    IntroBuilder.FocusShape.RECTANGLE, "days");

            drawerShowcase = IntroBuilder.buildIntro(this, findViewById(R.id.btn_Navbar), getString(R.string.introText7),
                    IntroBuilder.FocusShape.CIRCLE, "drawer");

            chartShowcase.show();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTerminalPopup(List<CheckableLabel> items) {
        try {
            // The list and adapter are replaced on every call, and the width is 75 % of the
            // screen, so 810 px on a 1080 px screen.
            terminalItems = items;
            terminalAdapter = new ItemListAdapter(this, terminalItems);
            terminalPopup.setAdapter(terminalAdapter);
            terminalPopup.setWidth((int) (AppVersion.getScreenWidth(PulseApplication.getInstance()) * 0.75));

            // Only a non-null list gets the current terminalId applied as its selection.
            if (terminalItems != null)
                chartPresenter.applyFilterSelection(terminalId, terminalItems, terminalAdapter, terminalId);

            terminalPopup.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                    // The click reads the terminalItems field at click time, not the list passed
                    // in, so a later showListDialog that replaces the list changes which label a
                    // position maps to.
                    chartPresenter.selectTerminal(terminalItems.get(position).getText(), chartPeriod, terminalId);
                }
            });
            terminalPopup.show();
        } catch (Error | Exception e) {
            e.printStackTrace();
        }
    }

    private void requestWeeklyChart(String fromDate, String toDate, String merchant) {

        // Sends the range and terminal to the loading presenter; the response arrives through one
        // of the chart data callbacks.
        getPresenter().loadWeeklyChart(fromDate, toDate, merchant);

    }

    @Override
    public void applyTerminal(String terminal, int reload) {
        try {
            // The terminal is stored for later loads. 1 reloads the daily chart, 2 the weekly chart,
            // and other values only dismiss the popup.
            selectedTerminal = terminal;
            // The reload uses lastStartDate/lastEndDate, the range of the data on screen, rather
            // than the requested range, so a terminal change reloads the period the user is
            // looking at.
            if (reload == 1) {
                requestDailyChart(lastStartDate, lastEndDate, selectedTerminal);
            } else if (reload == 2) {
                requestWeeklyChart(lastStartDate, lastEndDate, selectedTerminal);
            }
            terminalPopup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isLoading() {
        // Nothing here clears chartData before a reload, so this returns true only before the
        // first response and false during any later load.
        return chartData == null;
    }

    @Override
    public void updateChartData(ResponseChartDataWrapper responseChartDataWrapper) {
        // The range and position are committed first, so that the series rendering, refreshChart
        // and the title below all see the range this data belongs to.
        lastStartDate = startDate;
        lastEndDate = endDate;
        galleryPosition = selectedPosition;
        chartData = responseChartDataWrapper;
        // chartPeriod itself changes only in showPeriod, so refreshChart below draws with whatever
        // period is set when it runs.
        chartPresenter.onPeriodChanged(chartPeriod, pendingPeriod);

        // The selection is reapplied whenever the response's terminal id differs from terminalId,
        // which includes the first response, when terminalId is still empty, and a null id from
        // the response.
        if (!terminalId.equals(responseChartDataWrapper.getTerminalId())) {
            chartPresenter.applyFilterSelection(terminalId, terminalItems, terminalAdapter, responseChartDataWrapper.getTerminalId());
        }
        chartPresenter.renderBarSeries(responseChartDataWrapper, zarib);
        refreshChart();
        // showChangelogIfNew is called only for the first data set received.
        if (!initialLoadDone) {
            getPresenter().showChangelogIfNew();
            initialLoadDone = true;
        }
        // Merchants are requested with true only when the app helper has none cached; the terminal
        // button sends false to the same call.
        if (PulseApplication.getAppHelper().getMerchants() == null) {
            requestMerchants();
        }
        // Messages load once per activity, because showMessages sets messagesLoaded.
        if (!messagesLoaded) {
            requestMessages();
        }
        // The response must have at least one card response, because get(0) throws on an empty
        // list and, unlike showChartData, nothing here catches it.
        chartPresenter.highlightCurrentBar(selectedBarIndex, responseChartDataWrapper.getCardAcqResponses().get(0));
    }

    /**
     * Rebuild and redraw the bar chart for the currently selected period.
     */
    private void refreshChart() {
        // buildPeriodBars reads lastStartDate, so this must run after a response has committed its
        // range.
        chartPresenter.buildPeriodBars(chartPeriod, chartData, lastStartDate);
        drawChart();
    }

    /**
     * setNextWeekRange, setPreviousWeekRange and setWeekRange only store the range; nothing is reloaded
     * here.
     */
    @Override
    public void setNextWeekRange(String rangeStart, String rangeEnd) {
        // The setters store the range only; the next loadChartForPeriod call sends it.
        startDate = rangeStart;

        endDate = rangeEnd;
    }

    private void requestMessages() {
        // The unread count comes back through showMessages.
        getPresenter().loadMessages();
    }

    private void requestMerchants() {
        // Passes true, while the terminal button passes false; the result arrives in
        // showMerchants.
        getPresenter().loadMerchants(true);
    }

    @Override
    public void openPendingRoute() {
        // Opens the activity class that ActivityRouter maps its static routeKey to.
        startIntent(this, ActivityRouter.getActivityClass(ActivityRouter.routeKey));
    }

    /**
     * Takes a String, so it overloads Activity.setTitle(CharSequence) rather than replacing it,
     * and calls with a String argument resolve here.
     */
    @Override
    public void setTitle(String title) {
        // An empty or null title falls back to the token string. Every "null" substring is then
        // removed, so "null Shop" becomes " Shop" and then "Shop" after the trim, and the name
        // spinner is hidden once text is set.
        if (TextUtils.isEmpty(title))
            title = getString(R.string.token);
        title = title.replace("null", "");
        tv_drawer_name.setText(title.trim());
        pb_drawer_name.setVisibility(View.GONE);
    }

    private void requestDailyChart(String fromDate, String toDate, String merchant) {
        // Same path as requestWeeklyChart, for the daily chart.
        getPresenter().loadDailyChart(fromDate, toDate, merchant);
    }

    /**
     * Reached through openScreen(3). Confirming finishes the activity and then ends the whole
     * process with System.exit(0); the other runnable does nothing, so declining only closes the
     * dialog.
     */
    private void showExitDialog() {
        try {
            ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.askClosing), true, null, new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.finish();
                    System.exit(0);
                }
            }, new Runnable() {
                @Override
                public void run() {
                }
            });
            dialog.show();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same work as updateChartData, but renders the reversed series, catches exceptions
     * and skips the bar highlight step.
     */
    @Override
    public void showChartData(ResponseChartDataWrapper chartData) {
        try {
            lastStartDate = startDate;
            lastEndDate = endDate;
            galleryPosition = selectedPosition;

            this.chartData = chartData;
            chartPresenter.onPeriodChanged(chartPeriod, pendingPeriod);

            if (!terminalId.equals(chartData.getTerminalId())) {
                chartPresenter.applyFilterSelection(terminalId, terminalItems, terminalAdapter, chartData.getTerminalId());
            }

            chartPresenter.renderReversedBarSeries(chartData, zarib);
            refreshChart();
            if (!initialLoadDone) {
                getPresenter().showChangelogIfNew();
                initialLoadDone = true;
            }

            if (PulseApplication.getAppHelper().getMerchants() == null) {
                requestMerchants();
            }

            if (!messagesLoaded) {
                requestMessages();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessages(ResponseMessages result) {
        // The flag is set before the badge updates, so later responses no longer request messages;
        // this badge change is animated.
        messagesLoaded = true;
        showMessagesCount(result.getUnreadMessageCount(), true);
    }

    @Override
    public void drawChart() {
        try {
            // galleryPosition is synced from selectedPosition before highlightDay and the
            // presenter use it.
            galleryPosition = selectedPosition;
            leftAxis = barChart.getAxis(YAxis.AxisDependency.LEFT);
            // The limits are reset because setBarData sets the maximum to 1.2 times the current
            // maximum; without the reset each redraw would keep raising the top of the axis.
            leftAxis.resetAxisMinimum();
            leftAxis.resetAxisMaximum();

            // Type code 1 goes with the amount entries and 2 with the count entries;
            // drawBarDataSet leads to setBarData, which stores barData and reads the leftAxis
            // fetched above.
            if (valueType == ChartValueType.AMOUNT) {
                chartPresenter.drawBarDataSet(1, amountEntries, chartPeriod, galleryPosition);
            } else if (valueType == ChartValueType.COUNT) {
                chartPresenter.drawBarDataSet(2, countEntries, chartPeriod, galleryPosition);
            }

            // Weekly bars map one to one to gallery cells, so galleryPosition is highlighted;
            // daily bars lie inside one gallery day, so selectedBarIndex is highlighted and the
            // gallery keeps galleryPosition.
            if (chartPeriod == ChartPeriod.WEEKLY) {
                barChart.getXAxis().setTextSize(9.0f);
                highlightDay(galleryPosition);
            } else {
                barChart.getXAxis().setTextSize(8.0f);
                highlightDay(selectedBarIndex);
            }

            // The formatter goes on the set stored in barData when this line runs and reads
            // valueType each time it formats. For example, AMOUNT formats 1234.5f as the Float
            // 1234.5, while COUNT casts 7.9f to the long 7 before formatting.
            barData.setValueFormatter(new com.github.mikephil.charting.formatter.IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
                    String formatted = "";

                    if (valueType == ChartValueType.AMOUNT) {
                        formatted = AmountFormatter.format(Float.valueOf(value));
                    } else {
                        formatted = AmountFormatter.format(Long.valueOf((long) value));
                    }
                    return formatted;
                }
            });
        } catch (Error | Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show fades the banner out and the details in, while !show does the reverse, each in 100 ms
     * steps. detailsShown flips when the animation starts, so a repeated call during the fade does
     * not start a second one. Values are refilled on every show call, even when the panel is
     * already visible, so selecting another day updates the numbers in place.
     */
    private void toggleDetails(boolean show, ResponseChartDataBar item) {
        if (show) {
            if (!detailsShown) {
                detailsShown = true;
                YoYo.with(Techniques.FadeOutDown).withListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
                        // The views are swapped only once the fade-out ends, so the two panels are
                        // never visible together.
                        holder_banner.setVisibility(View.GONE);
                        holder_details.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInDown).duration(100).playOn(holder_details);
                    }

                    @Override
                    public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {
                    }

                    @Override
                    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {
                    }
                }).duration(100).playOn(holder_banner);
            }

            // Each row shows a count and an amount from the same bar, and only the amount views
            // get the amount style.
            tv_details_count.setText(AmountFormatter.format(item.getTotalCount()));
            tv_details_amount.setText(AmountFormatter.format(item.getTotalAmount()));
            AmountFormatter.applyAmountStyle(MainActivity.this, tv_details_amount);

            tv_details_paidChecks_count.setText(AmountFormatter.format(item.getPaidChecksCount()));
            tv_details_paidChecks_amount.setText(AmountFormatter.format(item.getPaidChecksAmount()));
            AmountFormatter.applyAmountStyle(MainActivity.this, tv_details_paidChecks_amount);

            tv_details_receivedChecks_count.setText(AmountFormatter.format(item.getReceivedChecksCount()));
            tv_details_receivedChecks_amount.setText(AmountFormatter.format(item.getReceivedChecksAmount()));
            AmountFormatter.applyAmountStyle(MainActivity.this, tv_details_receivedChecks_amount);
        } else {
            if (detailsShown) {
                detailsShown = false;
                YoYo.with(Techniques.FadeOutUp).withListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
                        holder_details.setVisibility(View.GONE);
                        holder_banner.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(100).playOn(holder_banner);
                    }

                    @Override
                    public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {
                    }

                    @Override
                    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {
                    }
                }).duration(100).playOn(holder_details);
            }
        }
    }

    @Override
    public void selectToday(String today, int position) {

        // Only the start date and position change here; endDate is kept and the presenter decides
        // the resulting range.
        startDate = today;
        selectedPosition = position;

        chartPresenter.applyDateRange(startDate, endDate);

    }

    @Override
    public void updateChartEntries(ArrayList<List<BarEntry>> amountEntries, ArrayList<List<BarEntry>> countEntries) {
        // Same effect as setChartEntries; both lists are replaced together.
        this.amountEntries = amountEntries;
        this.countEntries = countEntries;
    }

    private void highlightDay(int dayIndex) {
        // The bar highlight uses dayIndex, but the gallery selection and the adapter always use
        // galleryPosition, so in daily mode the two can differ.
        barChart.highlightValue(new com.github.mikephil.charting.highlight.Highlight(dayIndex, 0, 0));
        this.recyclerView_days.setSelection(galleryPosition);

        daysAdapter.selectedPosition = galleryPosition;
        daysAdapter.notifyDataSetChanged();
        // The arrows, the type label and the title are refreshed after every highlight, since each
        // depends on galleryPosition or the period.
        updateArrowVisibility();
        updateChartTypeLabel();
        chartPresenter.updateChartTitle(chartData, lastStartDate, lastEndDate, chartPeriod, galleryPosition);
    }

    @Override
    public void showPreviousWeekAt(int position) {
        selectedPosition = position;
        // The position is stored before the range moves back, as in showNextWeekAt.
        chartPresenter.applyDateRangeBack(startDate, endDate);
    }

    @Override
    public void setPreviousWeekRange(String rangeStart, String rangeEnd) {
        startDate = rangeStart;
        endDate = rangeEnd;
    }

    /**
     * A count of 0 makes the badge INVISIBLE, so it keeps its space. For example, a count of 3
     * sets the text "3" and shows the badge; when anim is true the badge rolls in and the message
     * button swings and pulses.
     */
    private void showMessagesCount(int count, boolean anim) {
        tv_messagesCount.setText(count + "");
        if (count == 0) {
            holder_messagesCount.setVisibility(View.INVISIBLE);
        } else {
            holder_messagesCount.setVisibility(View.VISIBLE);
            if (anim) {
                YoYo.with(Techniques.RollIn).duration(500).playOn(holder_messagesCount);
                YoYo.with(Techniques.Swing).duration(1000).playOn(findViewById(R.id.img_message));
                YoYo.with(Techniques.Pulse).duration(1000).playOn(findViewById(R.id.img_message));
            }
        }
    }

    @Override
    public void showChangelog(String changelog) {
        try {
            // Empty text shows nothing. markChangelogSeen runs only after show returns, so a
            // failing dialog leaves the changelog unmarked.
            if (!TextUtils.isEmpty(changelog)) {
                new HtmlDialog(this, changelog).show();
                getPresenter().markChangelogSeen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setWeekRange(String rangeStart, String rangeEnd) {
        // Stores the range only, like the other range setters.
        startDate = rangeStart;
        endDate = rangeEnd;
    }

    /**
     * Runs at creation and again on every swipe refresh; the setOn... calls replace earlier
     * listeners, and only the tab listeners add up, which is why they are cleared below.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        try {
            btn_Navbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The drawer opens from the right edge, the same gravity that onClick_NavItems
                    // closes.
                    if (drawer.isDrawerOpen(Gravity.RIGHT))
                        drawer.closeDrawer(Gravity.RIGHT);
                    else
                        drawer.openDrawer(Gravity.RIGHT);
                }
            });

            chartTypePopup.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                    // The presenter maps the row to a period; the range is applied before the
                    // load, and the load reads startDate/endDate after applyDateRange returns.
                    pendingPeriod = chartPresenter.selectPeriodItem(position);
                    chartTypePopup.dismiss();
                    chartPresenter.applyDateRange(MainActivity.this.startDate, MainActivity.this.endDate);
                    chartPresenter.loadChartForPeriod(pendingPeriod, chartData, startDate, endDate, selectedTerminal);
                }
            });

            recyclerView_days.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View v, final int position, long arg3) {
                    // Both indexes are set together; pendingPosition keeps the old selection so
                    // that the posted runnable can deselect the previous cell.
                    galleryPosition = position;
                    selectedPosition = position;

                    daysAdapter.pendingPosition = daysAdapter.selectedPosition;
                    daysAdapter.selectedPosition = position;

                    // Posting waits until the gallery has laid out the new selection. A child
                    // index is the adapter position minus the first visible position, so position
                    // 5 with first visible 3 is child 2.
                    recyclerView_days.post(new Runnable() {
                        @Override
                        public void run() {
                            daysAdapter.deselectItem(recyclerView_days.getChildAt(daysAdapter.pendingPosition - recyclerView_days.getFirstVisiblePosition()));
                            daysAdapter.selectItem(recyclerView_days.getChildAt(daysAdapter.selectedPosition - recyclerView_days.getFirstVisiblePosition()));


                            daysAdapter.setArrowVisible(true, recyclerView_days.getChildAt(position - recyclerView_days.getFirstVisiblePosition()));
                            // chartBars must have an entry at position, or get throws inside the
                            // posted runnable.
                            toggleDetails(daysAdapter.arrowRotated, chartBars.get(position));
                        }
                    });

                    chartPresenter.refreshPeriodView(chartPeriod, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            recyclerView_days.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> view, View v, final int position, long id) {
                    // Tapping the already selected day toggles its details panel
                    if (daysAdapter.selectedPosition == position) {
                        daysAdapter.arrowRotated = !daysAdapter.arrowRotated;

                        // Taps on other cells do nothing here; the selection listener handles a
                        // change of day.
                        recyclerView_days.post(new Runnable() {
                            @Override
                            public void run() {
                                daysAdapter.setArrowVisible(true, recyclerView_days.getChildAt(position - recyclerView_days.getFirstVisiblePosition()));
                                toggleDetails(daysAdapter.arrowRotated, chartBars.get(position));
                            }
                        });
                    }
                }
            });

            barChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

                    switch (chartPeriod) {
                        case WEEKLY:
                            // Weekly: bar x is also the gallery index, so a tap on bar 2 animates
                            // the gallery to cell 2 and shows details for chartBars[2].
                            // arrowRotated is forced to true, so a bar tap always opens the panel.
                            recyclerView_days.setSelection((int) h.getX(), true);

                            daysAdapter.arrowRotated = true;

                            daysAdapter.setArrowVisible(true, recyclerView_days.getChildAt((int) h.getX() - recyclerView_days.getFirstVisiblePosition()));
                            toggleDetails(daysAdapter.arrowRotated, chartBars.get((int) h.getX()));

                            break;
                        case DAILY:
                            // Daily: the bar index is stored for highlightDay, the gallery stays
                            // put, and the details show the current gallery day.
                            selectedBarIndex = (int) h.getX();

                            daysAdapter.arrowRotated = true;
                            daysAdapter.setArrowVisible(true, recyclerView_days.getChildAt(galleryPosition - recyclerView_days.getFirstVisiblePosition()));
                            toggleDetails(daysAdapter.arrowRotated, chartBars.get(galleryPosition));
                            break;
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });

            barChart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                    try {
                        // Both branches read the response at the presenter's day offset for
                        // galleryPosition. In daily mode value 3 gets the label of entry 3; in
                        // weekly mode with 7 entries value 0 gets entry 6 and value 6 gets entry
                        // 0. Any failure, such as no data yet, gives an empty label.
                        if (chartPeriod == ChartPeriod.DAILY) {
                            return chartData.getCardAcqResponses().get(chartPresenter.getDayOffset(chartPeriod, galleryPosition))
                                    .getDataSet().get((int) value).getLabel();
                        }
                        // Weekly bars are drawn in reverse order
                        return chartData.getCardAcqResponses().get(chartPresenter.getDayOffset(chartPeriod, galleryPosition)).getDataSet()
                                .get(chartData.getCardAcqResponses().get(chartPresenter.getDayOffset(chartPeriod, galleryPosition)).getDataSet()
                                        .size() - 1 - (int) value).getLabel();
                    } catch (Exception e) {
                        return "";
                    }
                }
            });

            iv_main_details_more_checks.setOnTouchListener(new ScaleTouchListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons open a list screen with the date of chartBars[selectedPosition]
                    // under the "date" key; ScaleTouchListener handles the touch and calls
                    // onClick.
                    startIntent(MainActivity.this, RemindersListActivity.class, "date", chartBars.get(selectedPosition).getDate());
                }
            });

            iv_main_details_more_amounts.setOnTouchListener(new ScaleTouchListener() {
                @Override
                public void onClick(View v) {
                    startIntent(MainActivity.this, TransactionsActivity.class, "date", chartBars.get(selectedPosition).getDate());
                }
            });

            // setupListeners runs again on each swipe refresh, so the earlier listener goes first.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(final TabLayout.Tab tab) {
                    // Tab 0 shows amounts with value labels rotated -90 and tab 1 shows counts at
                    // 0; both fade the chart container from their own side.
                    switch (tab.getPosition()) {
                        case 0:
                            animateValueSwitch(Techniques.FadeInLeft, -90, ChartValueType.AMOUNT);
                            break;
                        case 1:
                            animateValueSwitch(Techniques.FadeInRight, 0, ChartValueType.COUNT);
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            iv_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String linkUrl = chartPresenter.getBannerLink();
                        // An empty link disables the banner, so further taps are ignored until a
                        // swipe refresh enables it again before reloading.
                        if (!TextUtils.isEmpty(linkUrl)) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
                            startActivity(browserIntent);
                        } else {
                            iv_banner.setEnabled(false);
                        }
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            });

            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        // loadBanner turns the spinner off as soon as the image request is queued,
                        // not when the refresh finishes.
                        swipe.setRefreshing(true);
                        onPresenterAttached(new MainPresenter(MainActivity.this));
                        setupPopups();
                        chartPresenter.showChartCoefficient(zarib);
                        chartPresenter.updateDaysLeft(startDate, selectedPosition);

                        iv_banner.setEnabled(true);
                        loadBanner();
                        chartPresenter.loadChartForPeriod(pendingPeriod, chartData, startDate, endDate, selectedTerminal);
                        setupListeners();

                        // Puts the amount view's -90 label angle back on the renderer after the
                        // rebuild.
                        if (valueType == ChartValueType.AMOUNT)
                            chartRenderer.setRotationAngle(-90);

                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            });

            img_festival.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFestival();
                }
            });

            img_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startIntent(MainActivity.this, MessagesActivity2.class);
                }
            });

            img_terminal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only starts a merchant load; the terminal popup opens later through the
                    // presenter's callbacks.
                    getPresenter().loadMerchants(false);
                }
            });

            img_chartType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chartTypePopup.show();
                }
            });

            img_calendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the gallery's selected bar's date together with the time stored by the
                    // last showDatePicker.
                    String selectedDate = ((ResponseChartDataBar) recyclerView_days.getSelectedItem()).getDate();

                    chartPresenter.openDatePicker(selectedDateMillis, selectedDate);
                }
            });

            // Showcases are chained in this order: chart, terminal, chart type, today, calendar,
            // days, drawer. Each listener shows the next one.
            chartShowcase.setListener(new co.mobiwise.materialintro.animation.MaterialIntroListener() {
                @Override
                public void onUserClicked(String id) {
                    try {
                        terminalShowcase.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            terminalShowcase.setListener(new co.mobiwise.materialintro.animation.MaterialIntroListener() {
                @Override
                public void onUserClicked(String id) {
                    try {
                        chartTypeShowcase.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            chartTypeShowcase.setListener(new co.mobiwise.materialintro.animation.MaterialIntroListener() {
                @Override
                public void onUserClicked(String id) {
                    try {
                        todayShowcase.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            todayShowcase.setListener(new co.mobiwise.materialintro.animation.MaterialIntroListener() {
                @Override
                public void onUserClicked(String id) {
                    try {
                        calendarShowcase.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            calendarShowcase.setListener(new co.mobiwise.materialintro.animation.MaterialIntroListener() {
                @Override
                public void onUserClicked(String id) {
                    try {
                        daysShowcase.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // drawerShowcase gets no listener, so the chain ends after it.
            daysShowcase.setListener(new co.mobiwise.materialintro.animation.MaterialIntroListener() {
                @Override
                public void onUserClicked(String id) {
                    try {
                        drawerShowcase.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            img_today.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same steps as a swipe refresh's chart part: the days are recomputed from the
                    // current start and position, then the chosen period reloads.
                    chartPresenter.updateDaysLeft(startDate, selectedPosition);
                    chartPresenter.loadChartForPeriod(pendingPeriod, chartData, startDate, endDate, selectedTerminal);
                }
            });
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    private void applyTabTypeface() {
        // Walks the tab strip (child 0 of the TabLayout) and each tab view's children, and sets
        // the font on every TextView; with two tabs this is two labels.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getResources().getAssets(), getString(R.string.iranSans_font)));
                }
            }
        }
    }

    private void loadBanner() {
        try {
            // Glide loads the presenter's banner URL into the view asynchronously, and the refresh
            // spinner is stopped right after the request is made.
            Glide.with(this).load(chartPresenter.getBannerUrl()).into(iv_banner);
            swipe.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateValueSwitch(Techniques type, int rotation, ChartValueType newValue) {

        try {
            // The container animation and the redraw start together.
            YoYo.with(type).duration(300).playOn(parent);
            // valueType is set before drawChart so the matching entry list and label formatter
            // are used.
            valueType = newValue;
            // The angle is set before drawChart so that the new bars draw their labels at it.
            chartRenderer.setRotationAngle(rotation);
            drawChart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openFestival() {
        startIntent(this, FestivalActivity.class);
    }

    /**
     * Show a static label text on the chart top bar.
     *
     * @param text the text to display
     */
    @Override
    public void showChartTitle(String title) {
        // Replaces the title text and replays a 250 ms zoom on it.
        tv_chartDate.setText(title);
        YoYo.with(Techniques.ZoomIn).duration(250).playOn(tv_chartDate);
    }

    /**
     * Refresh the chart type and period text labels.
     */
    private void updateChartTypeLabel() {
        // The coefficient label is visible only for amounts, because it annotates amount values.
        tv_chartZarib.setVisibility(valueType == ChartValueType.AMOUNT ? View.VISIBLE : View.GONE);
        String label = chartPresenter.buildChartLabel(chartPeriod, valueType);
        tv_chartTypeLabel.setText(label);
        YoYo.with(Techniques.ZoomIn).duration(250).playOn(tv_chartTypeLabel);
    }

    @Override
    public void showCoefficient(String label, float zarib) {
        // The label is the rial string, a space and the presenter's label. The calendar button
        // also shows today's day of the month, converted to text with + "".
        tv_chartZarib.setText(getResources().getString(R.string.rial) + " " + label);
        tv_todayOnCalendar.setText(PersianDateUtils.getDayOfMonth() + "");
        // zarib is stored before the chart is styled, so later renders get the new value.
        this.zarib = zarib;

        chartPresenter.styleBarChart(barChart);
    }

    @Override
    public void selectDate(String date, int position) {
        // Same pattern as selectToday: the start and position are stored and the range is applied,
        // with no load here.
        startDate = date;
        selectedPosition = position;
        chartPresenter.applyDateRange(startDate, endDate);
    }

    @Override
    public void showListDialog(String lastId, List<CheckableLabel> list, ItemListAdapter adapter) {
        // Adopts the presenter's list and adapter and records lastId as terminalId, which
        // updateChartData compares with each response.
        terminalItems = list;
        terminalAdapter = adapter;
        terminalAdapter.notifyDataSetChanged();
        terminalId = lastId;
    }

    @Override
    public void showPeriod(ChartPeriod period, ChartPeriod pendingPeriod) {
        // The only place chartPeriod changes; the popup checks follow the chosen period, not the
        // shown one.
        this.chartPeriod = period;
        updateChartTypeMenu(pendingPeriod);
    }

    @Override
    public void setBarData(int type, com.github.mikephil.charting.data.BarDataSet barData, com.github.mikephil.charting.data.BarData data) {
        this.barData = barData;
        // One x-axis label per entry in the current response's data set; with 7 entries this is 7
        // labels.
        barChart.getXAxis().setLabelCount(chartData.getCardAcqResponses().get(chartPresenter.getDayOffset(chartPeriod, galleryPosition)).getDataSet().size());
        barChart.setData(data);
        // Adds 20 % headroom over the computed maximum, so 500 becomes 600, and pins the bottom at
        // 0; drawChart's earlier reset keeps this from compounding.
        leftAxis.setAxisMaximum(leftAxis.getAxisMaximum() * 1.2f);
        leftAxis.setAxisMinimum(0.0f);

        // Redraws and then animates the bars growing over CHART_ANIMATION_DURATION.
        barChart.invalidate();
        barChart.animateY(CHART_ANIMATION_DURATION);
    }

    @Override
    public void setupBarChart(BarChart barChart) {
        this.barChart = barChart;

        // The custom renderer shares the chart's animator and viewport handler, and chartRenderer
        // keeps it so the tab and refresh code can change its label angle.
        chartRenderer = new RotatedBarLabelRenderer(this.barChart, this.barChart.getAnimator(), this.barChart.getViewPortHandler(), 0);

        this.barChart.setRenderer(chartRenderer);

        // Stops the refresh spinner once the chart is set up.
        swipe.setRefreshing(false);
    }

    @Override
    public void setChartEntries(ArrayList<List<BarEntry>> amountEntries, ArrayList<List<BarEntry>> countEntries) {
        this.amountEntries = amountEntries;
        this.countEntries = countEntries;
    }

    @Override
    public void openScreen(int screen, Class aClass) {

        // Screen codes: 1 starts the given class, 2 opens the festival screen, 3 asks before
        // exiting; any other value is ignored.
        switch (screen) {
            case 1:
                startIntent(this, aClass);
                break;

            case 2:
                openFestival();
                break;

            case 3:
                showExitDialog();
                break;
        }

    }

    @Override
    public void showDatePicker(int[] date, long openedAt) {
        // Kept for img_calendar, which passes it to openDatePicker.
        selectedDateMillis = openedAt;

        // The picker takes a zero-based month, so date[1] - 1 converts into it and monthOfYear +
        // 1 converts back. The string is built without zero padding, so month 3 gives "y/3/d".
        ir.he.meowdatetimepicker.date.DatePickerDialog datePicker = ir.he.meowdatetimepicker.date.DatePickerDialog.newInstance(new ir.he.meowdatetimepicker.date.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(ir.he.meowdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                chartPresenter.selectDayForDate(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                // Reloads after the presenter has picked the day, so the load reads any range it
                // set synchronously.
                chartPresenter.loadChartForPeriod(pendingPeriod, chartData, startDate, endDate, selectedTerminal);
            }
        }, date[0], date[1] - 1, date[2]);

        // Days after today cannot be picked.
        datePicker.setMaxDate(PersianDateUtils.getTodayCalendar());

        // The picker is shown through the framework fragment manager with an empty tag.
        datePicker.show(getFragmentManager(), "");
    }

    @Override
    public void setDays(ArrayList<ResponseChartDataBar> chartBars) {
        this.chartBars = chartBars;
        // A fresh adapter starts with its own selection state, so the listeners' selectedPosition
        // and arrowRotated values on the old adapter are lost.
        daysAdapter = new ChartDaysAdapter(PulseApplication.getInstance(), this.chartBars);
        recyclerView_days.setAdapter(daysAdapter);
    }

    private void updateChartTypeMenu(ChartPeriod pendingPeriod) {
        // Exactly one row is checked: row 0 for DAILY and row 1 for WEEKLY.
        chartTypeAdapter.getItem(0).setChecked(pendingPeriod == ChartPeriod.DAILY);
        chartTypeAdapter.getItem(1).setChecked(pendingPeriod == ChartPeriod.WEEKLY);
        chartTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMerchants(ResponseGetAllMerchants result) {

        // Asks the presenter to build the terminal filters, which can lead to showTerminalPopup.
        chartPresenter.loadMerchantFilters();
    }
}
