/*
 * Sets up the process-wide services when the process starts and exposes them through static
 * getters. onCreate stores the instance first, then runs each init step in a fixed order: the
 * repository preference stores on a pool thread, Firebase analytics, the injection graph, Hawk
 * storage, Tapstream, the integrity timer, fonts and Metrix. The class also observes the process
 * lifecycle, so it can stop the integrity timer when the app goes to the background and start it
 * again on return. The static getters return null until onCreate has run.
 */
package ir.draritra.sadadMerchant;

import androidx.multidex.MultiDexApplication;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.NoEncryption;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.securepreferences.SecurePreferences;
import com.tapstream.sdk.Config;
import com.tapstream.sdk.Tapstream;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import ir.metrix.sdk.Metrix;
import ir.metrix.sdk.MetrixConfig;
import ir.draritra.sadadMerchant.di.ApplicationModule;
import ir.draritra.sadadMerchant.di.AppComponent;
import ir.draritra.sadadMerchant.di.AppModule;
import ir.draritra.sadadMerchant.di.DaggerAppComponent;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryChartData;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;
import ir.draritra.sadadMerchant.utils.DataCache;
import ir.draritra.sadadMerchant.utils.security.watchdog.PeriodicIntegrityCheck;

/**
 * Application class for the App.
 *
 */

public class PulseApplication extends MultiDexApplication implements LifecycleObserver {

  static PulseApplication instance;
  private static AppComponent appComponent;
  private FirebaseAnalytics firebaseAnalytics;

  /**
   * Stays null until initLifecycleTimer assigns it, which is why both lifecycle handlers test it
   * first.
   */
  private PeriodicIntegrityCheck backgroundTimer;

  /**
   * Gets the application instance.
   *
   * @return the application instance
   */
  public static synchronized PulseApplication getInstance() {
    return instance;
  }

  /**
   * Gets app component in order to make api calls.
   *
   * @return app component instance
   */
  public static AppComponent getAppComponent() {
    return appComponent;
  }

  /**
   * Registers a ViewPump interceptor that gives inflated text views the iransans.ttf asset by
   * default, unless a view's fontPath attribute names another font. It only affects views inflated
   * through a ViewPump-wrapped context.
   */
  private void initCalligraphy() {
    ViewPump.init(
        ViewPump.builder()
        .addInterceptor(
            new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                .setDefaultFontPath("iransans.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()))
        .build());
  }

  /**
   * Passes this Application into ApplicationModule and keeps the built graph in the static field,
   * so getAppComponent returns null before onCreate reaches this step.
   */
  private void initComponent() {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.setApplicationModule(new ApplicationModule(this));
    builder.setAppModule(new AppModule());
    appComponent = builder.build();

  }

  private void initFirebase() {
    FirebaseApp.initializeApp(this);
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    // Both values are in milliseconds: a session counts only after 1000 ms (one second) of
    // activity, and it ends after 300000 ms of inactivity, that is 300 seconds or five minutes.
    firebaseAnalytics.setMinimumSessionDuration(1000);
    firebaseAnalytics.setSessionTimeoutDuration(300000);
  }

  private void initHelperLibrary() {
    // Hawk is set to store values without encryption. The deleteAll call right after build clears
    // every entry left by the previous run, so Hawk data lasts only for the current process.
    HawkBuilder builder = Hawk.init(this);
    builder.setEncryption(new NoEncryption());
    builder.build();
    Hawk.deleteAll();
  }

  private void initMetrix() {
    Metrix.onCreate(new MetrixConfig(this, "YOUR_METRIX_APP_ID"));

  }

  /**
   * Loads the same font asset twice; MeowTypefaceHelper.init receives tf in three positions and
   * the second loaded copy in the third one.
   */
  private void initTypeface() {
    Typeface tf = Typeface.createFromAsset(getAssets(), "iransans.ttf");
    ir.he.meowdatetimepicker.MeowTypefaceHelper.init(tf, tf, Typeface.createFromAsset(getAssets(), "iransans.ttf"), tf);
  }

  @SuppressLint("StaticFieldLeak")
  private void initSecurePreferences() {
    // The stores are opened on the AsyncTask thread pool, so onCreate returns without waiting for
    // the repositories' sp fields to be assigned.
    new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground(Void... voids) {
        try {
          // If any of the SecurePreferences constructors throws, the catch reassigns all three
          // fields to plain private SharedPreferences with the same names. Stores that were
          // already opened securely are replaced as well.
          RepositoryChartData.sp = new SecurePreferences(getApplicationContext(), "TEMP_DATA_CHART", "TEMP_DATA_CHART");
          RepositoryBaseInfo.sp = new SecurePreferences(getApplicationContext(), "TEMP_DATA_BASEINFO", "TEMP_DATA_BASEINFO");
          RepositoryTracks.sp = new SecurePreferences(getApplicationContext(), "TEMP_DATA_TRACKS", "TEMP_DATA_TRACKS");
        } catch (Exception e) {
          // fall back to plain shared preferences
          RepositoryChartData.sp = getSharedPreferences("TEMP_DATA_CHART", MODE_PRIVATE);
          RepositoryBaseInfo.sp = getSharedPreferences("TEMP_DATA_BASEINFO", MODE_PRIVATE);
          RepositoryTracks.sp = getSharedPreferences("TEMP_DATA_TRACKS", MODE_PRIVATE);
        }

        return null;
      }

      @Override
      protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * addObserver is called before backgroundTimer is assigned, and a newly added observer can
   * receive replayed lifecycle events, so the handlers must cope with a null timer.
   */
  private void initLifecycleTimer() {
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    backgroundTimer = new PeriodicIntegrityCheck();
    backgroundTimer.scheduleCheck();
  }

  private void initTapstream() {
    Tapstream.create(this, new Config("YOUR_ACCOUNT_NAME", "YOUR_DEVELOPER_SECRET"));
  }

  /**
   * The process-level ON_PAUSE arrives when the app's activities leave the foreground; the timer's
   * pending work is then removed until ON_RESUME schedules it again.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  private void onAppBackground() {
    if (backgroundTimer != null) backgroundTimer.removeCallbacksAndMessages(null);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  private void onAppForeground() {
    if (backgroundTimer != null) backgroundTimer.scheduleCheck();
  }

  /**
   * Logs the screen as a Firebase VIEW_ITEM event, with the category set to "screen" and the item
   * name set to screenName. firebaseAnalytics is only set in initFirebase, so calling this before
   * onCreate throws a NullPointerException.
   */
  public void logScreenView(String screenName) {
    Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
    params.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);

    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    initSecurePreferences();
    initFirebase();
    initComponent();
    initHelperLibrary();
    initTapstream();
    initLifecycleTimer();
    initCalligraphy();
    initTypeface();
    initMetrix();
  }

  /**
   * Delegates straight to DataCache.getInstance and keeps no state of its own.
   */
  public static DataCache getAppHelper() {
    return DataCache.getInstance();
  }

}
