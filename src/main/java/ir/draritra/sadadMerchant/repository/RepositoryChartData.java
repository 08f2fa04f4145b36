/*
 * Caches daily and weekly chart responses per request id for one hour. Each save wraps the
 * response in a ModelTempChartData stamped with the current time and stores it as JSON under a key
 * such as KEY_CHART_DATA_DAILY#42 for request id 42. Each load parses that entry and, if it is
 * older than the expiry, deletes it and returns null, so callers refetch. Storage setup mirrors
 * RepositoryBaseInfo but uses its own file and its own static preferences and editor.
 */
package ir.draritra.sadadMerchant.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.securepreferences.SecurePreferences;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataWrapper;
import ir.draritra.sadadMerchant.utils.GsonHolder;

import java.lang.reflect.Type;

public class RepositoryChartData {
    public static final String PREFS_NAME = "TEMP_DATA_CHART";
    public static SharedPreferences sp;
    static SharedPreferences.Editor editor;

    /**
     * Expiry in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private static long chartDataExpiration = 60 * 60 * 1000; //ONE HOUR
    private static final String KEY_CHART_DATA_DAILY = "KEY_CHART_DATA_DAILY";
    private static final String KEY_CHART_DATA_WEEKLY = "KEY_CHART_DATA_WEEKLY";
    private static final String KEY_CHART_DATA_SEPARATOR = "#";

    public static void clear() {
        init(RepositoryChartData.PREFS_NAME);
        editor.clear().commit();
    }

    protected static void init(String prefName) {
        // Built once per process; as in RepositoryBaseInfo, the fallback opens PREFS_NAME whatever
        // prefName is passed.
        if (sp == null) {
            try {
                sp = new SecurePreferences(PulseApplication.getInstance(), prefName, prefName);
            } catch (Exception e) {
                // fall back to plain shared preferences
                sp = PulseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
        }
        if (editor == null) {
            editor = sp.edit();
        }
    }

    public static boolean isCleared() {
        init(RepositoryChartData.PREFS_NAME);
        // Checks only the weekly entry for an empty request id (key KEY_CHART_DATA_WEEKLY#);
        // entries under other ids do not count.
        return sp.getString(KEY_CHART_DATA_WEEKLY + KEY_CHART_DATA_SEPARATOR, null) == null;
    }

    public static ResponseChartDataWrapper loadChartData_Daily(String RequestId) {
        init(RepositoryChartData.PREFS_NAME);
        String jsonSaved = sp.getString(KEY_CHART_DATA_DAILY + KEY_CHART_DATA_SEPARATOR + RequestId, null);
        Type ResponseType = new TypeToken<ModelTempChartData>() {
        }.getType();
        // A missing entry gives a null string, which Gson turns into null, so the method returns
        // null.
        ModelTempChartData dayChart = GsonHolder.getGson().fromJson(
                jsonSaved, ResponseType);
        if (dayChart == null)
            return null;
        else {
            // The stale check uses a strict greater-than: for an entry saved at t, a read at t +
            // 3,600,000 still returns it, while a read at t + 3,600,001 removes it.
            if (System.currentTimeMillis() - dayChart.getSave_timestamp() > chartDataExpiration) {
                // IS NOT VALID ANYMORE
                editor.remove(KEY_CHART_DATA_DAILY + KEY_CHART_DATA_SEPARATOR + RequestId);
                editor.commit();
                return null;
            } else {
                return dayChart.getData();
            }
        }
    }

    public static ResponseChartDataWrapper loadChartData_Weekly(String RequestId) {
        init(RepositoryChartData.PREFS_NAME);
        String jsonSaved = sp.getString(KEY_CHART_DATA_WEEKLY + KEY_CHART_DATA_SEPARATOR + RequestId, null);
        Type ResponseType = new TypeToken<ModelTempChartData>() {
        }.getType();
        ModelTempChartData weekChart = GsonHolder.getGson().fromJson(
                jsonSaved, ResponseType);
        if (weekChart == null)
            return null;
        else {
            // Same expiry rule as the daily loader, applied to the weekly key.
            if (System.currentTimeMillis() - weekChart.getSave_timestamp() > chartDataExpiration) {
                // IS NOT VALID ANYMORE
                editor.remove(KEY_CHART_DATA_WEEKLY + KEY_CHART_DATA_SEPARATOR + RequestId);
                editor.commit();
                return null;
            } else {
                return weekChart.getData();
            }
        }
    }

    public static void saveChartData_Daily(ResponseChartDataWrapper data, String RequestId) {
        init(RepositoryChartData.PREFS_NAME);
        Type DaysChantType = new TypeToken<ModelTempChartData>() {
        }.getType();
        // The timestamp is taken at save time, so each save restarts the one-hour lifetime for
        // that request id.
        ModelTempChartData model = new ModelTempChartData(data, System.currentTimeMillis());
        String jsonDaysChart = GsonHolder.getGson().toJson(model, DaysChantType);
        // Overwrites any earlier entry for the same request id.
        editor.putString(KEY_CHART_DATA_DAILY + KEY_CHART_DATA_SEPARATOR + RequestId, jsonDaysChart);
        editor.commit();
    }

    public static void saveChartData_Weekly(ResponseChartDataWrapper data, String RequestId) {
        init(RepositoryChartData.PREFS_NAME);
        Type WeeksChartType = new TypeToken<ModelTempChartData>() {
        }.getType();
        ModelTempChartData model = new ModelTempChartData(data, System.currentTimeMillis());
        String jsonWeeksChart = GsonHolder.getGson().toJson(model, WeeksChartType);
        // Weekly entries use their own key prefix, so a daily and a weekly entry with the same id
        // never collide.
        editor.putString(KEY_CHART_DATA_WEEKLY + KEY_CHART_DATA_SEPARATOR + RequestId, jsonWeeksChart);
        editor.commit();
    }
}
