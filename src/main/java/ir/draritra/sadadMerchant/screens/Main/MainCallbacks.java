package ir.draritra.sadadMerchant.screens.Main;

/**
 * Calls for refreshing, loading state, messages and the current tab.
 */
public interface MainCallbacks {

    void refreshData();

    int getCurrentTab();

    void showLoading2();

    void hideLoading();

    void showMessage(String tag,String title,String message);

    void showDialog(String tag,String title,String message);

    void setRefreshing(boolean b);
}
