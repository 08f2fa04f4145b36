/*
 * Declares thirteen no-argument event methods that a tracker implements; callers pass no data, so
 * each implementation decides what is recorded for an event.
 */
package ir.draritra.sadadMerchant.tracker;

/**
 * The events every tracker registered in AnalyticsDispatcher sends.
 */
public interface TrackerEvents
{
    void sendUniqueInstall();

    void sendTotalOpen();

    void sendRegister();

    void trackMetrixMainOpen();

    void trackMetrixEventC();

    void trackMetrixEventE();

    void trackMetrixConflictSent();

    void trackMetrixRollSent();

    void trackMetrixEventH();

    void trackMetrixEventI();

    void trackMetrixEventJ();

    void trackMetrixEventK();

    void trackMetrixEventM();
}
