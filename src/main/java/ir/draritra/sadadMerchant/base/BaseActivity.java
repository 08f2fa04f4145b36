/*
 * Provides the shared behaviour of the app's activities: a ViewPump-wrapped context, the same
 * slide animation pair after starting, back and stop, alarm scheduling and cancelling through
 * AlarmManager, and the loading, success and failure dialogs of the BaseView contract. A presenter
 * arrives through onPresenterAttached and is detached on destroy when it is a BasePresenter. Each
 * onResume asks IntegrityGuard for an error and hands any error to its alert-and-exit call. The
 * manager field is only set in onCreate, so showAlarm and cancelBaseAlarm must not run before it.
 */
package ir.draritra.sadadMerchant.base;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder.AlarmReceiver;
import ir.draritra.sadadMerchant.uicomponents.LoadingDialogFragment;
import ir.draritra.sadadMerchant.uicomponents.MessageDialog;
import ir.draritra.sadadMerchant.utils.security.IntegrityGuard;

import java.util.Calendar;

/**
 * P is the presenter type; it has no bound, so onDestroy casts to BasePresenter to detach it.
 */
public class BaseActivity<P> extends AppCompatActivity implements ActivityContract, BaseView {
    protected final String CLASS_TAG = getClass()
            .getSimpleName();
    /**
     * Set in onCreate and null until then; both alarm methods dereference it.
     */
    protected AlarmManager manager;
    /**
     * The loading dialog last created by showLoading, kept so a repeated show can be skipped and a
     * hide can dismiss it.
     */
    LoadingDialogFragment dialog_loading;
    /**
     * Only set through onPresenterAttached.
     */
    P presenter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before the activity inflates anything, sends every inflation in this
        // activity through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * True only when IntegrityGuard reports no error message, the same check onResume makes.
     */
    protected boolean canRun() {
        return IntegrityGuard.getIntegrityError() == null;
    }

    /**
     * Rebuilds the PendingIntent with the same request code and AlarmReceiver target as showAlarm;
     * Intent matching ignores extras, so this matches the alarm scheduled with that id and removes
     * it.
     */
    public void cancelBaseAlarm(int id_notif) {
        Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                id_notif, intent, 0);
        manager.cancel(pendingIntent);
        Log.i("63302320", "cancelAlarm: " + id_notif);
    }

    /**
     * Returns the presenter given to onPresenterAttached, or null when none was given.
     */
    public P getPresenter() {
        if (presenter != null)
            return presenter;
        else
            return null;
    }

    /**
     * Builds a shared-element transition for view keyed by its transition name; the caller passes
     * the result's bundle when starting the next activity.
     */
    protected ActivityOptionsCompat getTransitionOption(View view) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, ViewCompat.getTransitionName(view));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained here so the alarm methods can use it for the rest of the activity's life.
        manager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the presenter is null or not a BasePresenter, the cast or call throws and the
        // exception is dropped, so destroy still completes.
        try {
            ((BasePresenter) getPresenter()).detachView();
        } catch (Exception e) {
        }

    }

    /**
     * Called with the presenter once it exists; getPresenter and onDestroy read this value.
     */
    public void onPresenterAttached(P presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation, so an error that appears later is still
        // caught when the user returns.
        String integrityError = IntegrityGuard.getIntegrityError();
        if (integrityError != null) {
            IntegrityGuard.showAlertAndExit(integrityError);
        }
        // Runs fragment transactions that were committed but not yet run, such as a loading dialog
        // added by showLoading.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onStop() {
        super.onStop();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Forwards the screen name to the application's logScreenView.
     */
    public void sendTrackScreen(String screenName) {
        PulseApplication.getInstance().logScreenView(screenName);
    }

    /**
     * Before API 21 views have no elevation, so drawer_holder instead gets match-parent width,
     * wrap-content height and zero margins; from 21 the drawer gets the drawerElevation dimension
     * as elevation. The layout must contain the id used on that branch.
     */
    protected void setupDrawer() {
        if (Build.VERSION.SDK_INT < 21) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            findViewById(R.id.drawer_holder).setLayoutParams(layoutParams);
        } else
            findViewById(R.id.drawer).setElevation(PulseApplication.getInstance().getResources().getDimension(R.dimen.drawerElevation));
    }

    /**
     * Extras are title, time (which carries text) and id_notif. id_notif is also the request code,
     * so each id has its own PendingIntent; FLAG_CANCEL_CURRENT drops an earlier one with the same
     * id, so scheduling id 5 twice leaves only the second alarm with its new extras.
     */
    public void showAlarm(String title, String text, Calendar calendar, int id_notif) {
        Intent myIntent = new Intent(this, AlarmReceiver.class);

        myIntent.putExtra("title", title);
        myIntent.putExtra("time", text);
        myIntent.putExtra("id_notif", id_notif);
        System.out.println("reminder100: 1" + id_notif);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id_notif, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // From API 23 setExactAndAllowWhileIdle also fires in Doze; from API 19 plain set became
        // inexact, so setExact is used; below 19 set is already exact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            manager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            manager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    @Override
    public void showFailure(String text, Boolean closeVisible, Runnable yesAction, Runnable noAction, String yesText) {
        Dialog dialog = new MessageDialog(this, false, text, closeVisible, yesAction, noAction, yesText);
        try {
            dialog.show();
        } catch (Exception e) {

        }

    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // A dialog that is already visible is kept, so repeated show calls create nothing new.
            if (dialog_loading != null && dialog_loading.getDialog() != null && dialog_loading.getDialog().isShowing())
                return;

            // One that is not showing yet is dismissed, so it cannot show later behind the new one.
            if (dialog_loading != null)
                dialog_loading.dismissAllowingStateLoss();
            // The dialog is added in a transaction committed allowing state loss, so it still
            // works after onSaveInstanceState; the commit is only scheduled, so getDialog can
            // still be null right after.
            dialog_loading = LoadingDialogFragment.newInstance(false);
            FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
            fragmentManager.add(dialog_loading, "");
            fragmentManager.commitAllowingStateLoss();
        } else {
            // Hiding with no dialog ever created does nothing.
            if (dialog_loading != null)
                dialog_loading.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showSuccess(String text, Runnable yesAction) {
        Dialog dialog = new MessageDialog(this, true, text, true, yesAction, null, null);
        try {
            dialog.show();
        } catch (Exception e) {
        }

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Starts newClass with one string extra under extraKey; the animation comes from the
     * startActivity override.
     */
    protected void startIntent(Context lastClass, Class newClass, String extraKey, String extraValue) {
        Intent intent = new Intent(lastClass, newClass);
        intent.putExtra(extraKey, extraValue);
        startActivity(intent);
    }

    /**
     * Same as the String overload but keeps the spans of the formatted message.
     */
    public void showFailure(SpannableStringBuilder spannable, Boolean closeVisible, Runnable yesAction, Runnable noAction, String yesText) {
        Dialog dialog = new MessageDialog(this, false, spannable, closeVisible, yesAction, noAction, yesText);
        try {
            dialog.show();
        } catch (Exception e) {

        }
    }

    protected void startIntent(Context lastClass, Class newClass) {
        Intent intent = new Intent(lastClass, newClass);

        startActivity(intent);
    }
}
