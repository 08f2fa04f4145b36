package ir.draritra.sadadMerchant.tracker;

/**
 * The events every tracker registered in AnalyticsDispatcher sends.
 */
public interface TrackerEvents
{
    void sendUniqueInstall();

    void sendTotalOpen();

    void sendRegister();

    void trackMetrixEventB();

    void trackMetrixEventC();

    void trackMetrixEventE();

    void trackMetrixEventF();

    void trackMetrixEventG();

    void trackMetrixEventH();

    void trackMetrixEventI();

    void trackMetrixEventJ();

    void trackMetrixEventK();

    void trackMetrixEventM();
}
