/*
 * Drives the main screen. Creating a presenter attaches the view and sends the Firebase token if
 * it changed. It loads messages, merchants and daily or weekly chart data as subscribed BaseTask
 * calls. It turns chart responses into bar entries and works out week ranges with
 * PersianDateUtils, and it maps clicks to view calls. The separate callback classes answer each
 * request through getView() and, on retry, call loadDailyChart, loadWeeklyChart or loadMerchants
 * again. selectPeriodItem depends on periodItems, which createPeriodItems fills, so that call must
 * come first.
 */
package ir.draritra.sadadMerchant.screens.Main;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetAllMerchantsTask;
import ir.draritra.sadadMerchant.network.calls.GetChartDataTask;
import ir.draritra.sadadMerchant.network.calls.GetMessagesCall;
import ir.draritra.sadadMerchant.network.calls.SetFirebaseTokenCall;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetChartData;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMessages;
import ir.draritra.sadadMerchant.network.Models.Request.RequestSetFirebaseToken;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartData;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataBar;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataWrapper;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryMessages;
import ir.draritra.sadadMerchant.screens.AboutUs.AboutUsActivity;
import ir.draritra.sadadMerchant.screens.RemindersList.RemindersListActivity;
import ir.draritra.sadadMerchant.screens.RequestNewConflict.RequestNewConflictActivity;
import ir.draritra.sadadMerchant.screens.RequestNewMPos.RequestNewMPosActivity;
import ir.draritra.sadadMerchant.screens.RequestNewRoll.RequestNewRollActivity;
import ir.draritra.sadadMerchant.screens.RequestNewSupport.RequestNewSupportActivity;
import ir.draritra.sadadMerchant.screens.Settings.SettingsActivity;
import ir.draritra.sadadMerchant.screens.SupportItems.SupportItemsActivity;
import ir.draritra.sadadMerchant.screens.TrackingNew.TrackingNewActivity;
import ir.draritra.sadadMerchant.screens.Transactions.TransactionsActivity;
import ir.draritra.sadadMerchant.screens.Wallet.WalletActivity;
import ir.draritra.sadadMerchant.uicomponents.CheckableLabel;
import ir.draritra.sadadMerchant.uicomponents.ItemListAdapter;
import ir.draritra.sadadMerchant.utils.ActivityRouter;
import ir.draritra.sadadMerchant.utils.AppVersion;
import ir.draritra.sadadMerchant.utils.ListUtils;
import ir.draritra.sadadMerchant.utils.LogUtils;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.PulseConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Presenter for the main screen. Its callback classes reach the view through getView() and rerun
 * requests through loadDailyChart, loadWeeklyChart and loadMerchants.
 */
public class MainPresenter extends BasePresenter<MainView> implements MainCallbacks {
    /**
     * Set only by selectPeriodItem. It stays null until a tab label matches the daily or weekly
     * text.
     */
    MainActivity.ChartPeriod selectedPeriod;
    /**
     * Starts empty and is replaced by createPeriodItems. selectPeriodItem indexes into it, so a
     * tab index past its size throws.
     */
    List<CheckableLabel> periodItems = new ArrayList<>();

    public MainPresenter(MainView mainView) {
        attachView(mainView);
        syncFirebaseToken();
    }

    /**
     * Sends the token only when it is non-empty and differs from the stored one. The stored token
     * is updated only on success, so a failed attempt is tried again the next time a presenter is
     * created.
     */
    private void syncFirebaseToken() {
        // Get token
        final String token = FirebaseInstanceId.getInstance().getToken();
        final String oldToken = RepositoryBaseInfo.getFirebaseToken();
        if (!TextUtils.isEmpty(token) && !token.equals(oldToken)) {
            // The request pairs the membership id with the new token.
            BaseTask<ResponseBase> setFirebaseTokenCall = new SetFirebaseTokenCall(new RequestSetFirebaseToken(RepositoryBaseInfo.getMembershipId(), token));
            setFirebaseTokenCall.setCallback(new ResponseCallback<ResponseBase>() {
                @Override
                public void onSuccess(ResponseBase responseBase) {
                    RepositoryBaseInfo.setFirebaseToken(token);
                    // All four failure callbacks below only log, so the stored token keeps its old
                    // value.
                    LogUtils.log("Updating FirebaseToken: Success");
                }

                @Override
                public void onNetworkError(String errorMessage) {
                    LogUtils.log("Updating FirebaseToken: Failed->" + errorMessage);
                }

                @Override
                public void onServerError(String message) {
                    LogUtils.log("Updating FirebaseToken: Failed->" + message);
                }

                @Override
                public void onValidationError(String message) {
                    LogUtils.log("Updating FirebaseToken: Failed->" + message);
                }

                @Override
                public void onFailure(String message) {
                    LogUtils.log("Updating FirebaseToken: Failed->" + message);
                }
            });
            setFirebaseTokenCall.execute();

        }
    }


    @Override
    public void showChangelogIfNew() {
        try {
            if (RepositoryBaseInfo.loadConfig().getItems().size() > 0) {
                if (AppVersion.getVersionCode(getActivity()) == Integer.parseInt(PulseApplication.getAppHelper().getConfigValue("currentversion"))) {
                    if (!RepositoryBaseInfo.getSeenChangeLog(AppVersion.getVersionCode(getActivity()))) {
                        getView().showChangelog(PulseApplication.getAppHelper().getConfigValue("changelog"));
                    }
                }
            }
        } catch (Exception e) {
            // A missing or non-numeric "currentversion" value makes parseInt throw. The exception
            // lands here and is only printed, so no changelog is shown.
            e.printStackTrace();
        }
    }

    /**
     * Marks the changelog for the installed version code as seen, which stops showChangelogIfNew from
     * showing it again.
     */
    @Override
    public void markChangelogSeen() {
        RepositoryBaseInfo.setSeenChangeLog(AppVersion.getVersionCode(getActivity()));
    }


    void clearMessages() {
        RepositoryMessages.clear();
    }

    /**
     * Opens the pending route only when a route key is set.
     */
    void clearPendingPrompt() {
        if (ActivityRouter.routeKey != null) {
            getView().openPendingRoute();
            // The key is cleared only after openPendingRoute returns, so the view can still read
            // it during that call, and a later call finds no key.
            ActivityRouter.routeKey = null;
        }
    }

    String getBannerUrl() {
        return PulseApplication.getAppHelper().getConfigValue("bannerurl");
    }

    /**
     * Index 0 is the daily label (unchecked) and index 1 is the weekly label (checked).
     * selectPeriodItem maps a tab index back to a period through this stored list.
     */
    public List<CheckableLabel> createPeriodItems() {
        List<CheckableLabel> items = new ArrayList<>();
        items.add(new CheckableLabel(PulseApplication.getInstance().getString(R.string.daily2), false));
        items.add(new CheckableLabel(PulseApplication.getInstance().getString(R.string.weekly2), true));
        periodItems = items;
        return items;
    }

    String getBannerLink() {
        return PulseApplication.getAppHelper().getConfigValue("bannerlink");
    }

    /**
     * Builds the terminal picker list. "Show all" comes first and checked, then each terminal name
     * unchecked, so terminal n sits at position n+1.
     */
    public void loadMerchantFilters() {
        List<CheckableLabel> items = new ArrayList<>();
        items.add(new CheckableLabel(PulseApplication.getInstance().getString(R.string.label_show_all), true));
        for (String name : PulseApplication.getAppHelper().getTerminals()) {
            items.add(new CheckableLabel(name, false));
        }
        getView().showTerminalPopup(items);
    }

    public void subscribeNotificationTopics() {
        // Subscribes to every topic named in PulseConstants.targetNames, one call per topic.
        for (String topic : PulseConstants.targetNames) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    /**
     * Takes the start of the week containing refDate, then the end of the week containing that
     * start, so both ends fall in the same week.
     */
    public void applyDateRange(String refDate, String mDate) {
        String weekStart = PersianDateUtils.getWeekRangeWithOffset(0, refDate)[0];
        String weekEnd = PersianDateUtils.getWeekRangeWithOffset(0, weekStart)[1];
        getView().setWeekRange(weekStart,weekEnd);
    }

    /**
     * For the daily period, tabs run in reverse, so the offset is 6 minus the tab: tab 6 gives 0
     * and tab 2 gives 4. The weekly period always gives 0. drawBarDataSet uses the result as a
     * series index, and updateChartTitle uses it as a day shift.
     */
    int getDayOffset(MainActivity.ChartPeriod selectedPeriod, int currentTab) {
        return (selectedPeriod == MainActivity.ChartPeriod.DAILY) ? (6 - currentTab) : 0;
    }

    /**
     * Compares the tab's label text with the daily and weekly strings. If neither matches,
     * selectedPeriod keeps its previous value, which may still be null.
     */
    public MainActivity.ChartPeriod selectPeriodItem(int currentTab) {
        if (periodItems.get(currentTab).getText().equals(PulseApplication.getInstance().getString(R.string.daily2)))
            selectedPeriod = MainActivity.ChartPeriod.DAILY;
        else if (periodItems.get(currentTab).getText().equals(PulseApplication.getInstance().getString(R.string.weekly2))) {
            selectedPeriod = MainActivity.ChartPeriod.WEEKLY;
        }
        return selectedPeriod;
    }

    public void wrapToLastPage(int currentTab) {
        // Tabs run from 0 to 6. Stepping back from tab 0 gives -1, which moves the view to the
        // next week at position 6.
        if (currentTab - 1 < 0)
            getView().showNextWeekAt(6);
    }

    public void wrapToFirstPage(int currentTab) {
        // Stepping forward from tab 6 gives 7, which moves the view to the previous week at
        // position 0. Any other tab does nothing.
        if (currentTab + 1 > 6)
            getView().showPreviousWeekAt(0);
    }

    public void selectDayForDate(String selectedDate) {
        // The same reversed tab order as getDayOffset: weekday 2 maps to tab 4.
        int day = 6 - PersianDateUtils.getDayOfWeekOf(selectedDate);
        getView().selectDate(selectedDate,day);
    }

    @Override
    public int getUnreadMessageCount() {
        ResponseMessages rm = RepositoryMessages.loadMessages();
        // Gives 0 when no messages are saved yet.
        return rm == null ? 0 : rm.getUnreadMessageCount();
    }

    @Override
    public void loadMessages() {
        RequestGetMessages requestGetMessages = new RequestGetMessages(1L, 10L, RepositoryBaseInfo.getMembershipId());
        BaseTask<ResponseMessages> messagesCall = new GetMessagesCall(requestGetMessages);
        messagesCall.setCallback(new ResponseCallback<ResponseMessages>() {
            @Override
            public void onSuccess(ResponseMessages responseBase) {
                // Saved before showing, so getUnreadMessageCount already reflects the new unread count.
                RepositoryMessages.saveMessages(responseBase);
                getView().showMessages(responseBase);
            }

            // All four failure callbacks are empty, so on an error the saved messages and the view
            // stay as they were.
            @Override
            public void onNetworkError(String errorMessage) {
            }

            @Override
            public void onServerError(String message) {
            }

            @Override
            public void onValidationError(String message) {
            }

            @Override
            public void onFailure(String message) {
            }
        });
        // Unlike the token sync, which runs its call with execute, this request goes through
        // addSubscription.
        addSubscription(messagesCall);
    }

    /**
     * Takes the week start of refDate, then the start at offset 1 from it, then the end of that
     * week. Both labelled dates belong to one week.
     */
    public void applyDateRangeShifted(String refDate, String mDate) {
        String weekStart = PersianDateUtils.getWeekRangeWithOffset(0, refDate)[0];
        String nextWeekStart = PersianDateUtils.getWeekRangeWithOffset(1, weekStart)[0];
        String nextWeekEnd = PersianDateUtils.getWeekRangeWithOffset(0,nextWeekStart)[1];
        getView().setNextWeekRange(nextWeekStart,nextWeekEnd);
    }

    /**
     * Daily redraws the whole chart. Weekly only highlights the bar at index days.
     */
    public void refreshPeriodView(MainActivity.ChartPeriod period, int days) {
        switch (period) {
            case DAILY: {
                getView().drawChart();
                break;
            }
            case WEEKLY: {
                getView().highlightBar(days);
                break;
            }
        }
    }

    /**
     * Builds two parallel lists with one entry list per series. series1 holds amounts divided by
     * coefficient and series2 holds counts. Each data set is walked backwards, so its last element
     * lands at x = 0. For a data set of size 3, element 2 goes to x = 0, element 1 to x = 1 and
     * element 0 to x = 2.
     */
    public void renderReversedBarSeries(ResponseChartDataWrapper responseBody, float coefficient) {
        try {
            ArrayList<List<BarEntry>> series1 = new ArrayList<>();
            ArrayList<List<BarEntry>> series2 = new ArrayList<>();
            // With a null or empty response list, two empty lists still reach updateChartEntries.
            if (responseBody.getCardAcqResponses() != null && responseBody.getCardAcqResponses().size() > 0) {
                for (int series = 0; series < responseBody.getCardAcqResponses().size(); series++) {
                    List<BarEntry> entry1 = new ArrayList<>();
                    List<BarEntry> entry2 = new ArrayList<>();
                    for (int entry = responseBody.getCardAcqResponses().get(series).getDataSet().size() - 1; entry >= 0; entry--) {
                        entry2.add(new BarEntry(responseBody.getCardAcqResponses().get(series).getDataSet().size() - 1 - entry, responseBody.getCardAcqResponses().get(series).getDataSet().get(entry).getTotalCount()));
                        // The 1.0f factor makes the division floating point, so fractions of the
                        // coefficient are kept.
                        entry1.add(new BarEntry(responseBody.getCardAcqResponses().get(series).getDataSet().size() - 1 - entry, (responseBody.getCardAcqResponses().get(series).getDataSet().get(entry).getTotalAmount()) * 1.0f / coefficient));
                    }
                    series1.add(entry1);
                    series2.add(entry2);
                }
            }
            getView().updateChartEntries(series1,series2);
        } catch (Error | Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Shows the previous week's range, as opposed to the current week or the week after it.
     */
    public void applyDateRangeBack(String refDate, String mDate) {
        // Start of the week before the one containing refDate; the next line gives that week's
        // end.
        String oldstartdate = PersianDateUtils.getWeekRangeWithOffset(-1, PersianDateUtils.getWeekRangeWithOffset(0, refDate)[0])[0];
        String oldenddate = PersianDateUtils.getWeekRangeWithOffset(0,oldstartdate)[1];
        getView().setPreviousWeekRange(oldstartdate,oldenddate);
    }

    /**
     * A daily cache is reused only when it holds at least 7 series and its from and to dates equal
     * the requested ones. Otherwise, and always when the cache is null, a new request is made.
     */
    public void loadChartForPeriod(MainActivity.ChartPeriod period, ResponseChartDataWrapper cachedChart, String newstartdate, String newenddate, String merchant) {
        if (period == MainActivity.ChartPeriod.DAILY) {
            if (cachedChart != null && cachedChart.getCardAcqResponses().size() >= 7 && cachedChart.getFromDate().equals(newstartdate) && cachedChart.getToDate().equals(newenddate)) {
                getView().drawChart();
            } else loadDailyChart(newstartdate, newenddate, merchant);
        } else if (period == MainActivity.ChartPeriod.WEEKLY) {
            // The weekly request is always issued. The cache is drawn right after it only when it
            // has at most one series and the same dates.
            loadWeeklyChart(newstartdate, newenddate, merchant);
            if (cachedChart != null && cachedChart.getCardAcqResponses().size() <= 1 && cachedChart.getFromDate().equals(newstartdate) && cachedChart.getToDate().equals(newenddate)) {
                getView().drawChart();
            }
        }
    }

    /**
     * Joins the period word, a space and the value type label. For example, daily with AMOUNT
     * gives the daily text followed by the total-amount text. If a case has no match, its part is
     * left out.
     */
    public String buildChartLabel(MainActivity.ChartPeriod period, MainActivity.ChartValueType valueType) {
        String title = "";
        switch (period) {
            case DAILY:
                title = PulseApplication.getInstance().getString(R.string.daily2) + " ";
                break;
            case WEEKLY:
                title = PulseApplication.getInstance().getString(R.string.weekly2) + " ";
                break;

        }
        switch (valueType) {
            case AMOUNT:
                title = title + PulseApplication.getInstance().getString(R.string.total_amount);
                break;
            case COUNT:
                title = title + PulseApplication.getInstance().getString(R.string.total_counts);
                break;
        }
        return title;
    }

    public void updateChartTitle(ResponseChartDataWrapper cachedChart, String selectedstartdate, String selectedenddate, MainActivity.ChartPeriod selectedPeriod, int mCurrentVisiblePosition) {
        String title = "";
        // For a daily chart, the shown day is the chart's from date shifted by getDayOffset. If
        // that day is today, the title uses the "today" text with today's day and month name.
        // Otherwise it uses a relative date.
        if (cachedChart.getChartType() == PulseConstants.chartTypeDaily) {
            if (PersianDateUtils.getTodayDate().equals(PersianDateUtils.shiftDate(getDayOffset(selectedPeriod, mCurrentVisiblePosition), cachedChart.getFromDate()))) {
                title = PulseApplication.getInstance().getString(R.string.today) + " - " + PersianDateUtils.getDayOfMonth() + " " + PersianDateUtils.getMonthName();
            } else
                title = PersianDateUtils.getRelativeDate(PersianDateUtils.shiftDate(getDayOffset(selectedPeriod, mCurrentVisiblePosition), cachedChart.getFromDate()));
        } else if (cachedChart.getChartType() == PulseConstants.chartTypeWeekly)
            title = PersianDateUtils.formatDateRange(selectedstartdate, selectedenddate);
        // A chart type that is neither daily nor weekly leaves the title empty.
        getView().showChartTitle(title);
    }

    /**
     * Same output shape as renderReversedBarSeries, but it keeps the data set order, so element i
     * goes to x = i. Only Exception is caught here, not Error.
     */
    public void renderBarSeries(ResponseChartDataWrapper cachedChart, float coefficient) {
        try {
            ArrayList<List<BarEntry>> entries1 = new ArrayList<>();
            ArrayList<List<BarEntry>> entries2 = new ArrayList<>();
            if (cachedChart.getCardAcqResponses() != null && cachedChart.getCardAcqResponses().size() > 0) {
                for (int series = 0; series < cachedChart.getCardAcqResponses().size(); series++) {
                    List<BarEntry> entry1 = new ArrayList<>();
                    List<BarEntry> entry2 = new ArrayList<>();
                    for (int entry = 0; entry < cachedChart.getCardAcqResponses().get(series).getDataSet().size(); entry++) {
                        entry2.add(new BarEntry(entry, cachedChart.getCardAcqResponses().get(series).getDataSet().get(entry).getTotalCount()));
                        entry1.add(new BarEntry(entry, (cachedChart.getCardAcqResponses().get(series).getDataSet().get(entry).getTotalAmount()) * 1.0f / coefficient));
                    }
                    entries1.add(entry1);
                    entries2.add(entry2);
                }
            }
            getView().setChartEntries(entries1,entries2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void highlightCurrentBar(int index, ResponseChartData responseBody) {
        // Works only when index is -1. Any other index leaves the selection unchanged.
        if (index == -1) {
            int selected = 0;
            try {
                try {
                    int currentTime = PersianDateUtils.getCurrentTime()[0];
                    for (int i = 0; i < responseBody.getDataSet().size(); i++) {
                        // Each label is read as "from-to" hours. The current hour matches when it
                        // is at least from and below to. With label "8-12", hour 9 selects that
                        // bar and hour 12 does not.
                        String[] parts = responseBody.getDataSet().get(i).getLabel().split("-");
                        if (currentTime >= Integer.parseInt(parts[0]) &&
                                currentTime < Integer.parseInt(parts[1])) {
                            selected = i;
                            break;
                        }
                    }
                } catch (Exception ignored) {
                    // falls back to the first bar
                }

                // The first bar (0) is selected when no label matches or a label cannot be parsed.
                getView().setSelectedBarIndex(selected);
            } catch (Error | Exception error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Hides both Y axes, the legend and the description. Puts the X axis at the bottom with grid
     * lines, in the app font loaded from the asset path in R.string.font. Allows touch and drag
     * but turns off every kind of zoom, then hands the chart to the view.
     */
    public void styleBarChart(BarChart barChart) {
        barChart.setFitBars(false);
        barChart.setNoDataText(PulseApplication.getInstance().getString(R.string.loading));
        barChart.setNoDataTextTypeface(Typeface.createFromAsset(PulseApplication.getInstance().getAssets(),PulseApplication.getInstance().getString(R.string.font)));
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setDescription(null);
        barChart.getLegend().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setTypeface(Typeface.createFromAsset(PulseApplication.getInstance().getAssets(),PulseApplication.getInstance().getString(R.string.font)));
        barChart.getXAxis().setDrawAxisLine(true);
        barChart.getXAxis().setAxisLineColor(PulseApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        barChart.getXAxis().setTextColor(PulseApplication.getInstance().getResources().getColor(R.color.gray2));
        barChart.getXAxis().setDrawGridLines(true);
        barChart.getXAxis().setDrawLabels(true);
        barChart.getXAxis().setGridColor(PulseApplication.getInstance().getResources().getColor(R.color.gray5));
        barChart.getXAxis().setTextSize(9f);
        barChart.setHapticFeedbackEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        getView().setupBarChart(barChart);
    }

    /**
     * mLastAnimTime is a local copy, so updating it here does not reach the caller. The caller
     * must keep the value passed to showDatePicker, or the 1000 ms throttle compares against a
     * stale time.
     */
    public void openDatePicker(long mLastAnimTime, String date) {
        try {
            // Calls less than 1000 ms after mLastAnimTime return without opening the picker.
            if (SystemClock.elapsedRealtime() - mLastAnimTime < 1000) return;
            mLastAnimTime = SystemClock.elapsedRealtime();
            int[] dateParts;
            // The picker opens on today's date unless comparing today with date gives LARGER_1. In
            // that case it opens on date.
            if (PersianDateUtils.compareDates(PersianDateUtils.getTodayDate(), date) != PersianDateUtils.DateComparison.LARGER_1) {
                dateParts = PersianDateUtils.parseDateParts(PersianDateUtils.getTodayDate());
            } else {
                dateParts = PersianDateUtils.parseDateParts(date);
            }
            // The new timestamp is passed to the view, because only the view can keep it for the
            // next call.
            getView().showDatePicker(dateParts,mLastAnimTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadDailyChart(String startdate, String enddate, String merchant) {
        // Loading is shown before the request starts. The callback hides it on every outcome.
        getView().showLoading(true);
        BaseTask<ResponseChartDataWrapper> chartCall = new GetChartDataTask(new RequestGetChartData(startdate, enddate, merchant, PulseConstants.chartTypeDaily, RepositoryBaseInfo.getMembershipId()));
        // The callback keeps the same three arguments, so a retry repeats this exact request.
        chartCall.setCallback(new DailyChartCallback(this, startdate, enddate, merchant));
        addSubscription(chartCall);
    }

    /**
     * Weekly counterpart of loadDailyChart, with the same retry behaviour.
     */
    @Override
    public void loadWeeklyChart(String startdate, String enddate, String merchant) {
        PersianDateUtils.isWeekRange(startdate, enddate);
        getView().showLoading(true);
        BaseTask<ResponseChartDataWrapper> chartCall = new GetChartDataTask(new RequestGetChartData(startdate, enddate, merchant, PulseConstants.chartTypeWeekly, RepositoryBaseInfo.getMembershipId()));
        chartCall.setCallback(new WeeklyChartCallback(this, startdate, enddate, merchant));
        addSubscription(chartCall);
    }

    public void showChartCoefficient(float coefficient) {
        // An empty config label falls back to the built-in label.
        String label = PulseApplication.getAppHelper().getConfigValue("chartcoefficientlable");
        if (TextUtils.isEmpty(label)) label = "هزار تومان";
        float coeffValue = 10000f;
        try {
            // The coefficient defaults to 10000 and is replaced by the parsed config value. If
            // parsing fails, for example with "abc", the label is also reset to the built-in one,
            // so a custom label never appears with the default coefficient.
            coeffValue = Long.parseLong(PulseApplication.getAppHelper().getConfigValue("chartcoefficient"));
        } catch (Exception e) {
            label = "هزار تومان";
        }
        getView().showCoefficient(label,coeffValue);
    }

    /**
     * Shows today's date with the days left in the week (6 minus the weekday, Saturday being 0),
     * e.g. weekday 4 gives 2.
     */
    void updateDaysLeft(String startdate, int selectedTabIndex) {
        String today = PersianDateUtils.getTodayDate();
        int day = 6 - PersianDateUtils.getDayOfWeek();
        getView().selectToday(today,day);
    }

    /**
     * Maps each nav item to openScreen. Most pass 1 with an activity class, while navItem12 and
     * navItem13 pass 2 and 3 with no class. Ids not listed do nothing.
     */
    void onMenuClick(View v) {
        switch (v.getId()) {
            case R.id.navItem4:
                getView().openScreen(1,RequestNewMPosActivity.class);
                break;
            case R.id.navItem13:
                getView().openScreen(3,null);
                break;
            case R.id.navItem12:
                getView().openScreen(2,null);
                break;
            case R.id.navItem6:
                getView().openScreen(1,RequestNewConflictActivity.class);
                break;
            case R.id.navItem9:
                getView().openScreen(1, TrackingNewActivity.class);
                break;
            case R.id.navItem10:
                getView().openScreen(1,SettingsActivity.class);
                break;

            case R.id.navItem11:
                getView().openScreen(1, AboutUsActivity.class);
                break;
            case R.id.navItem8:
                getView().openScreen(1, RequestNewSupportActivity.class);
                break;
            case R.id.navItem7:
                getView().openScreen(1, SupportItemsActivity.class);
                break;
            case R.id.navItem5:
                getView().openScreen(1, RequestNewRollActivity.class);
                break;
            case R.id.navItem3:
                getView().openScreen(1, RemindersListActivity.class);
                break;
            case R.id.navItem1:
                getView().openScreen(1, TransactionsActivity.class);
                break;
            case R.id.navItem2:
                getView().openScreen(1, WalletActivity.class);
                break;
        }
    }

    /**
     * Arrow clicks page the chart. The left arrow passes 3 for daily and 4 otherwise, and the
     * right arrow passes 1 for daily and 2 otherwise.
     */
    void onPeriodTabClick(View v, MainActivity.ChartPeriod selectedPeriod) {
        switch (v.getId()) {
            case R.id.iv_chartArrowLeft: {
                if (selectedPeriod == MainActivity.ChartPeriod.DAILY)
                    getView().pageChart(3);
                else
                    getView().pageChart(4);
                break;
            }
            case R.id.iv_chartArrowRight: {
                if (selectedPeriod == MainActivity.ChartPeriod.DAILY)
                    getView().pageChart(1);
                else
                    getView().pageChart(2);
                break;
            }
        }
    }

    /**
     * Builds the day bars for the view. Weekly uses the first series' data set, reversed, or an
     * empty list if there is none. Daily makes one bar per day for seven days from the week start
     * of refdate, taking day i's totals from series i.
     */
    public void buildPeriodBars(MainActivity.ChartPeriod selectedPeriod, ResponseChartDataWrapper cachedChart, String refdate) {
        try {
            ArrayList<ResponseChartDataBar> resp = new ArrayList<ResponseChartDataBar>();
            if (selectedPeriod == MainActivity.ChartPeriod.WEEKLY) {
                if (cachedChart.getCardAcqResponses() != null && cachedChart.getCardAcqResponses().size() > 0) {
                    resp = ListUtils.reverseList(cachedChart.getCardAcqResponses().get(0).getDataSet());
                }
            } else {
                ir.he.meowdatetimepicker.utils.PersianCalendar calendar = PersianDateUtils.parseDate(PersianDateUtils.getWeekRangeWithOffset(0, refdate)[0]);
                for (int i = 0; i < 7; i++) {
                    try {
                        // Each bar is labelled with the calendar's short date, and the calendar
                        // moves forward one day only after the bar is added.
                        resp.add(new ResponseChartDataBar("", (cachedChart.getCardAcqResponses().get(i).getTotalCount()),
                                (cachedChart.getCardAcqResponses().get(i).getTotalAmount()), 0L, 0L,(cachedChart.getCardAcqResponses().get(i).getReceivedChecksCount()),
                                (cachedChart.getCardAcqResponses().get(i).getReceivedChecksAmount()),
                                (cachedChart.getCardAcqResponses().get(i).getPaidChecksCount()),
                                (cachedChart.getCardAcqResponses().get(i).getPaidChecksAmount()),
                                (calendar.getPersianShortDate())));
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    } catch (Exception e) {

                    }
                }
                // Reversed so the seventh day comes first.
                resp = ListUtils.reverseList(resp);
            }
            // Any other exception or Error is only printed, and setDays is not called.
            getView().setDays(resp);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * "Show all" counts as an empty terminal. The reload is 0 when terminal equals
     * currentTerminal; otherwise it is 1 for daily and 2 for any other period.
     */
    public void selectTerminal(String terminal, MainActivity.ChartPeriod selectedPeriod, String currentTerminal) {
        if (terminal.equals(PulseApplication.getInstance().getString(R.string.label_show_all)))
            terminal = "";
        int reload = terminal.equals(currentTerminal) ? 0 : (selectedPeriod == MainActivity.ChartPeriod.DAILY) ? 1 : 2;
        getView().applyTerminal(terminal,reload);
    }

    /**
     * Treats an empty selection and "show all" the same, as "". It then checks exactly the items
     * whose text, with "show all" also read as "", equals the selection, and unchecks the rest.
     * The adapter must list the items in the same order, since it is indexed by the same i.
     */
    public void applyFilterSelection(String title, List<CheckableLabel> checkableLabels, ItemListAdapter adapter, String text_dialog) {
        if (TextUtils.isEmpty(text_dialog) || text_dialog.equals(PulseApplication.getInstance().getString(R.string.label_show_all)))
            text_dialog = "";
        for (int i = 0; i < checkableLabels.size(); i++) {
            String title2 = checkableLabels.get(i).getText();
            if (title2.equals(PulseApplication.getInstance().getString(R.string.label_show_all)))
                title2 = "";
            if (title2.equals(text_dialog)) {
                adapter.getItem(i).setChecked(true);
                checkableLabels.get(i).setChecked(true);
            } else {
                adapter.getItem(i).setChecked(false);
                checkableLabels.get(i).setChecked(false);
            }
        }
        if (text_dialog == null) text_dialog = "";
        getView().showListDialog(text_dialog,checkableLabels,adapter);
    }

    /**
     * Draws the series at getDayOffset. For example, daily tab 4 needs at least 3 series, while
     * weekly always uses series 0. When the series is missing, nothing is drawn.
     */
    public void drawBarDataSet(int index, ArrayList<List<BarEntry>> barSeries, MainActivity.ChartPeriod selectedPeriod, int selectedTabIndex) {
        try {
            if (barSeries.size() - 1 >= getDayOffset(selectedPeriod, selectedTabIndex)) {
                BarDataSet set = new BarDataSet(barSeries.get(getDayOffset(selectedPeriod, selectedTabIndex)), "BarDataSet");
                set.setColor(PulseApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                set.setHighLightColor(PulseApplication.getInstance().getResources().getColor(R.color.highlight));
                set.setHighLightAlpha(255);
                set.setValueTextSize(9f);
                set.setValueTypeface(Typeface.createFromAsset(PulseApplication.getInstance().getAssets(), PulseApplication.getInstance().getString(R.string.font)));
                set.setValueTextColor(PulseApplication.getInstance().getResources().getColor(R.color.gray2));
                BarData data = new BarData(set);
                // A bar width below 1 leaves a gap between neighbouring bars.
                data.setBarWidth(0.9f);
                getView().setBarData(index,set,data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onPeriodChanged(MainActivity.ChartPeriod oldPeriod, MainActivity.ChartPeriod newPeriod) {
        // Choosing the current period again does nothing.
        if (oldPeriod != newPeriod) {
            getView().showPeriod(newPeriod,newPeriod);
        }
    }

    @Override
    public void loadMerchants(boolean refreshing) {
        // Saved merchants are shown without a request unless refreshing. A refresh always fetches.
        if (PulseApplication.getAppHelper().getMerchants() != null && !refreshing) {
            getView().showMerchants(PulseApplication.getAppHelper().getMerchants());
            return;
        }
        if (!refreshing) {
            // A refresh runs without the loading indicator. MerchantsCallback uses the same flag
            // to decide whether to touch the view.
            getView().showLoading(true);
        }
        BaseTask<ResponseGetAllMerchants> merchantsCall = new GetAllMerchantsTask(new RequestGetAllMerchants(RepositoryBaseInfo.getMembershipId()));
        merchantsCall.setCallback(new MerchantsCallback(this, refreshing));
        addSubscription(merchantsCall);
    }
}
