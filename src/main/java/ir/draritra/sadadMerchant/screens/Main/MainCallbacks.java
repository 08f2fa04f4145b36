package ir.draritra.sadadMerchant.screens.Main;

/**
 * Calls for the messages, the changelog, the daily and weekly charts and the merchants.
 */
public interface MainCallbacks {

    void loadMessages();

    int getUnreadMessageCount();

    void markChangelogSeen();

    void showChangelogIfNew();

    void loadWeeklyChart(String startDate, String endDate, String merchant);

    void loadDailyChart(String startDate, String endDate, String merchant);

    void loadMerchants(boolean refreshing);
}
