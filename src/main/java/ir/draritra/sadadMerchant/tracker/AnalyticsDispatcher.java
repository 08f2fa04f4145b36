/*
 * Fans analytics events out to registered trackers. getInstance lazily creates the singleton and a
 * tracker list holding one MetrixTapstreamTracker. Each static dispatch method loops over that
 * list and calls the matching TrackerEvents method. The list is static and set only inside
 * getInstance, so getInstance has to be called before any dispatch method.
 */
package ir.draritra.sadadMerchant.tracker;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDispatcher
{
    private static AnalyticsDispatcher  instance = null;
    /**
     * Shared by every dispatch method. It is null until the first getInstance call, and any
     * dispatch made before that call throws a NullPointerException.
     */
    private static List<TrackerEvents> listeners;

    public static AnalyticsDispatcher getInstance()
    {
        // The list is created only together with the first instance, so later calls reuse it and
        // add no further trackers.
        if(instance == null)
        {
            instance = new AnalyticsDispatcher();
            listeners = new ArrayList<>();
            listeners.add(new MetrixTapstreamTracker());
        }
        return instance;
    }

    public static void dispatchUniqueInstall()
    {
        // Each tracker receives the event in list order, and with the single registered tracker
        // this is one call.
        for (TrackerEvents r: listeners) {
            r.sendUniqueInstall();
        }
    }

    public static void dispatchTotalOpen()
    {
        for (TrackerEvents r: listeners) {
            r.sendTotalOpen();
        }
    }
    public static void dispatchRegister()
    {
        for (TrackerEvents r: listeners) {
            r.sendRegister();
        }
    }
    public static void dispatchMetrixMainOpen()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixMainOpen();
        }
    }
    public static void dispatchMetrixEventC()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixEventC();
        }
    }

    public static void dispatchMetrixEventE()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixEventE();
        }
    }

    public static void dispatchMetrixConflictSent()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixConflictSent();
        }
    }

    public static void dispatchMetrixEventK()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixEventK();
        }
    }
    public static void dispatchMetrixRollSent()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixRollSent();
        }
    }
    public static void dispatchMetrixEventH()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixEventH();
        }
    }
    public static void dispatchMetrixEventI()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixEventI();
        }
    }
    public static void dispatchMetrixEventJ()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixEventJ();
        }
    }
    public static void dispatchMetrixEventM()
    {
        for (TrackerEvents r: listeners) {
            r.trackMetrixEventM();
        }
    }
}
