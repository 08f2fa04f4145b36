/*
 * Sets out what the main screen accepts from outside: showing and paging the chart, choosing dates
 * and terminals, opening dialogs, popups and other screens, and showing messages, merchants and
 * changelog text. Almost every method pushes data or a command into the view. isLoading is the
 * only query, and the rest of the contract comes from BaseView.
 */
package ir.draritra.sadadMerchant.screens.Main;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataBar;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataWrapper;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;
import ir.draritra.sadadMerchant.uicomponents.CheckableLabel;
import ir.draritra.sadadMerchant.uicomponents.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public interface MainView extends BaseView {

    void setSelectedBarIndex(int index);

    void setNextWeekRange(String startDate, String endDate);

    void setTitle(String title);

    void pageChart(int action);

    void showNextWeekAt(int position);

    void showChartTitle(String title);

    void applyTerminal(String terminal, int reload);

    void selectDate(String date, int position);

    void showTerminalPopup(List<CheckableLabel> items);

    void setWeekRange(String startDate, String endDate);

    void openPendingRoute();

    void showListDialog(String tag, List<CheckableLabel> items, ItemListAdapter callback);

    void showChangelog(String changelog);

    void setDays(ArrayList<ResponseChartDataBar> data);

    /**
     * Gets amount entries and count entries as two parallel arguments of the same shape, each a
     * list of bar-entry lists.
     */
    void setChartEntries(ArrayList<List<BarEntry>> amountEntries, ArrayList<List<BarEntry>> countEntries);

    void setupBarChart(BarChart barChart);

    /**
     * Gets a chart data set and a chart data object together with an int type.
     */
    void setBarData(int type, com.github.mikephil.charting.data.BarDataSet barDataSet, com.github.mikephil.charting.data.BarData barData);

    void showCoefficient(String label, float coefficient);

    void drawChart();

    void openScreen(int screenNameId, Class activity);

    void selectToday(String today, int position);

    void highlightBar(int index);

    void showMerchants(ResponseGetAllMerchants result);

    void updateChartEntries(ArrayList<List<BarEntry>> amountEntries, ArrayList<List<BarEntry>> countEntries);

    void updateChartData(ResponseChartDataWrapper barData);

    void showPreviousWeekAt(int position);

    void setPreviousWeekRange(String startDate, String endDate);

    void showMessages(ResponseMessages result);

    void showChartData(ResponseChartDataWrapper data);

    /**
     * Both periods use the ChartPeriod type nested in MainActivity.
     */
    void showPeriod(MainActivity.ChartPeriod currentPeriod, MainActivity.ChartPeriod currentSubPeriod);

    void showDatePicker(int[] date, long openedAt);

    /**
     * The only method here that returns a value, so callers can read the view's loading state.
     */
    boolean isLoading();
}
