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

/**
 * The main screen's view operations, extending BaseView. The interface uses MainActivity's nested
 * ChartPeriod type, so it depends on that class.
 */
public interface MainView extends BaseView {

    void selectTab(int i);

    void setLabelText(String label, String text);

    void setTitle(String title);

    void hideView(int id);

    void showView(int id);

    void showToast(String message);

    void setTextWithCount(String text, int count);

    void setCountText(String stringResource, int count);

    void showItemList(List<CheckableLabel> items);

    void showTitleAndText(String title, String message);

    void reloadData();

    void showListDialog(String tag, List<CheckableLabel> items, ItemListAdapter callback);

    void showErrorMessage(String string);

    /**
     * Takes the same ResponseChartDataBar list that ChartDaysAdapter shows one item per day for.
     */
    void setDays(ArrayList<ResponseChartDataBar> data);

    void setChartEntries(ArrayList<List<BarEntry>> syncList, ArrayList<List<BarEntry>> bankList);

    void setupBarChart(BarChart barChart);

    void setBarData(int type, com.github.mikephil.charting.data.BarDataSet xAxis, com.github.mikephil.charting.data.BarData barData);

    void showAmount(String paidOrReceived, float amount);

    void hideProgress();

    void openScreen(int screenNameId, Class activity);

    void setLabelCount(String stringResource, int count);

    void setBadgeCount(int size);

    void showMerchants(ResponseGetAllMerchants result);

    void updateChartEntries(ArrayList<List<BarEntry>> syncList, ArrayList<List<BarEntry>> bankList);

    void updateChartData(ResponseChartDataWrapper barData);

    void setTabIndex(int tabIndex);

    void showDialogText(String tag, String message);

    void showMessages(ResponseMessages result);

    void showChartData(ResponseChartDataWrapper data);

    /**
     * Passes the current period and sub-period together, both as MainActivity.ChartPeriod values.
     */
    void showPeriod(MainActivity.ChartPeriod currentPeriod, MainActivity.ChartPeriod currentSubPeriod);

    void animateColors(int[] colorsInt, long duration);

    boolean isLoading();
}
