/*
 * Keeps the app's persistent settings and credentials in one static key-value store: login
 * identity, password, access and Firebase tokens, app id, membership id, server config, reminder
 * list and several flags. Every method first calls init, which lazily builds one shared
 * SharedPreferences (SecurePreferences, or plain preferences if that fails) and one shared editor.
 * Objects are stored as JSON strings through Gson, and most writes commit synchronously through
 * the shared editor. Most getters swallow read errors and return a default instead.
 */
package ir.draritra.sadadMerchant.repository;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.securepreferences.SecurePreferences;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.network.Models.Request.RequestLogin;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetConfigs;
import ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder.ReminderParams;
import ir.draritra.sadadMerchant.utils.GsonHolder;

import java.util.Date;
import java.util.List;

public class RepositoryBaseInfo {
    /**
     * Name of the plain fallback file; init also passes it for both string arguments of the
     * SecurePreferences constructor.
     */
    public static final String PREFS_NAME = "TEMP_DATA_BASEINFO";
    public static SharedPreferences sp;
    /**
     * One editor reused by most setters; anything put on it is written by whichever commit comes
     * next.
     */
    static SharedPreferences.Editor editor;
    private static final String KEY_IDENTITY = "KEY_IDENTITY" ;
    private static final String KEY_PASSWORD = "KEY_PASSWORD" ;
    private static final String KEY_REQUIRE_PASSWORD = "KEY_REQUIRE_PASSWORD" ;
    /**
     * Prefix completed by a number, so getSeenChangeLog(5) reads KEY_SEEN_CHANGELOG_5 and each
     * number has its own flag.
     */
    private static final String KEY_SEEN_CHANGELOG_ = "KEY_SEEN_CHANGELOG_" ;
    private static final String KEY_APP_ID = "KEY_APP_ID" ;
    private static final String KEY_FIRST_RUN = "FIRST_RUN";
    private static final String KEY_CONFIG = "KEY_CONFIG";
    private static final String KEY_ACCESSTOKEN = "KEY_ACCESSTOKEN";
    private static final String KEY_MEMBERSHIP_ID = "KEY_MEMBERSHIP_ID";
    private static final String KEY_ALARMS = "KEY_ALARMS";
    private static final String KEY_ACTIVATED = "KEY_ACTIVATED";
    private static final String KEY_FIREBASETOKEN = "KEY_FIREBASETOKEN";



    public static void clear() {
        init(RepositoryBaseInfo.PREFS_NAME);
        // keep the config across a clear
        ResponseGetConfigs loadConfig = loadConfig() ;
        // The config must be read before clear() wipes it; it is then written back, so after a
        // clear only the config key is set.
        editor.clear().commit();
        saveConfig(loadConfig);
    }

    public static void clearOldAlarms() {
        init(RepositoryBaseInfo.PREFS_NAME);
        // Uses its own editor and apply(), which writes asynchronously, unlike the commit() used
        // by most setters.
        sp.edit().remove(KEY_ALARMS).apply();
    }

    public static String getAccessToken() {
        init(RepositoryBaseInfo.PREFS_NAME);
        // An empty string, not null, means no token has been stored.
        String token = "";
        try {
            token = sp.getString(KEY_ACCESSTOKEN, "");
        } catch (Exception ignore) {
        }
        return token;
    }

    public static String getAndroidId(Activity activity) {
        // Reads the platform ANDROID_ID; this needs no preferences, so init is not called.
        String android_id = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return android_id;
    }

    public static String getAppId() {
        init(RepositoryBaseInfo.PREFS_NAME);
        // Unlike the tokens, a missing app id comes back as null.
        String app_id = null;
        try {
            app_id = sp.getString(KEY_APP_ID, null);
        } catch (Exception e) {
        }
        return app_id;
    }

    public static String getFirebaseToken() {
        init(RepositoryBaseInfo.PREFS_NAME);
        String token = "";
        try {
            token = sp.getString(KEY_FIREBASETOKEN, "");
        } catch (Exception ignore) {
        }
        return token;
    }

    public static RequestLogin getIdentity() {
        init(RepositoryBaseInfo.PREFS_NAME);
        try {
            // Null when nothing was stored (Gson returns null for a null string) or when parsing
            // fails.
            String json = sp.getString(KEY_IDENTITY, null);
            return GsonHolder.getGson().fromJson(json, RequestLogin.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static Long getMembershipId() {
        init(RepositoryBaseInfo.PREFS_NAME);
        try {
            // A missing id reads as 0, so a stored 0 cannot be told apart from an unset id.
            Long id = sp.getLong(KEY_MEMBERSHIP_ID, 0);
            return id;
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String getPassword() {
        init(RepositoryBaseInfo.PREFS_NAME);
        String pass = null;
        try {
            pass = sp.getString(KEY_PASSWORD, null);
        } catch (Exception ignore) {

        }
        return pass;
    }

    public static boolean getRequirePassword() {
        init(RepositoryBaseInfo.PREFS_NAME);
        boolean require = false;
        try {
            require = sp.getBoolean(KEY_REQUIRE_PASSWORD, false);
        } catch (Exception e) {
        }
        return require;
    }

    public static boolean getSeenChangeLog(long QR) {
        init(RepositoryBaseInfo.PREFS_NAME);
        try {
            return sp.getBoolean(KEY_SEEN_CHANGELOG_ + QR, false);
        } catch (Exception e) {
            return false;
        }
    }

    protected static void init(String prefName) {
        // sp and editor are created once for the process; prefName only matters on the very first
        // call, and the fallback always opens the PREFS_NAME file whatever prefName is.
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

    public static boolean isActivated() {
        init(RepositoryBaseInfo.PREFS_NAME);
        // No try/catch here, so a read error propagates instead of yielding false.
        return sp.getBoolean(KEY_ACTIVATED, false);
    }

    public static boolean isFirstRun() {
        init(RepositoryBaseInfo.PREFS_NAME);
        // Defaults to true, so a fresh install counts as a first run until setFirstRun(false) is
        // called.
        boolean run = true;
        try {
            run = sp.getBoolean(KEY_FIRST_RUN, true);
        } catch (Exception e) {
        }
        return run;
    }

    public static List<ReminderParams> loadAlarms() {
        init(RepositoryBaseInfo.PREFS_NAME);
        // With nothing stored the JSON is empty, and Gson then returns null rather than an empty
        // list; malformed JSON throws.
        String json = sp.getString(KEY_ALARMS, "");
        return new Gson().fromJson(json, new TypeToken<List<ReminderParams>>() {
        }.getType());
    }

    public static ResponseGetConfigs loadConfig() {
        init(RepositoryBaseInfo.PREFS_NAME);
        try {
            String json = sp.getString(KEY_CONFIG, null);
            return GsonHolder.getGson().fromJson(json, ResponseGetConfigs.class);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("ApplySharedPref")
    public static void saveAlarms(List<ReminderParams> data) {
        init(RepositoryBaseInfo.PREFS_NAME);

        // A fresh editor is committed synchronously here, so puts pending on the shared editor are
        // not written by this call.
        sp.edit()
            .putString(KEY_ALARMS, new Gson().toJson(data))
                .commit();
    }

    public static void saveConfig(ResponseGetConfigs data) {
        init(RepositoryBaseInfo.PREFS_NAME);
        // Null data is stored as the JSON text null, which loadConfig reads back as null.
        editor.putString(KEY_CONFIG, GsonHolder.getGson().toJson(data));
        editor.commit();
    }

    public static void setAccessToken(String data) {
        init(RepositoryBaseInfo.PREFS_NAME);
        editor.putString(KEY_ACCESSTOKEN, data);
        editor.commit();
    }

    public static String getDeviceType() {
        return "PULSE;Android";
    }


    public static void setAppId(Activity activity) {
        init(RepositoryBaseInfo.PREFS_NAME);
        // Builds a new id on every call from ANDROID_ID, an underscore and the current time in ms;
        // for example abc and 1234 give abc_1234.
        editor.putString(KEY_APP_ID, getAndroidId(activity) + "_" + (new Date()).getTime());
        editor.commit();
    }

    public static void setAsActivated() {
        init(RepositoryBaseInfo.PREFS_NAME);
        editor.putBoolean(KEY_ACTIVATED, true);
        editor.commit();
    }

    public static void setFirebaseToken(String data) {
        init(RepositoryBaseInfo.PREFS_NAME);
        editor.putString(KEY_FIREBASETOKEN, data);
        editor.commit();
    }

    public static void setFirstRun(boolean data) {
        init(RepositoryBaseInfo.PREFS_NAME);
        editor.putBoolean(KEY_FIRST_RUN, data);
        editor.commit();
    }

    public static void setIdentity(RequestLogin data) {
        init(RepositoryBaseInfo.PREFS_NAME);
        editor.putString(KEY_IDENTITY, GsonHolder.getGson().toJson(data));
        editor.commit();
    }

    public static void setMembershipId(Long id) {
        init(RepositoryBaseInfo.PREFS_NAME);
        // The Long is unboxed for putLong, so passing null throws NullPointerException.
        editor.putLong(KEY_MEMBERSHIP_ID, id);
        editor.commit();
    }

    public static void setPassword(String pass) {
        init(RepositoryBaseInfo.PREFS_NAME);
        editor.putString(KEY_PASSWORD, pass);
        editor.commit();
    }

    public static void setRequirePassword(boolean require) {
        init(RepositoryBaseInfo.PREFS_NAME);
        editor.putBoolean(KEY_REQUIRE_PASSWORD, require);
        editor.commit();
    }

    public static void setSeenChangeLog(long QR) {
        init(RepositoryBaseInfo.PREFS_NAME);
        editor.putBoolean(KEY_SEEN_CHANGELOG_ + QR, true);
        editor.commit();
    }
}
