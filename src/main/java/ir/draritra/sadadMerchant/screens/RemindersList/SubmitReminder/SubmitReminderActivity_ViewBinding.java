/*
 * Connects a SubmitReminderActivity to its layout. The constructor looks up each required view by
 * id, stores it in the matching activity field, and wires the date text and the submit button to
 * the activity's click handlers. unbind undoes all of this and may run once per binding; a second
 * call throws. After unbind the activity's view fields are null again, so code that runs later
 * must not use them.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;

public class SubmitReminderActivity_ViewBinding implements Unbinder {
    private SubmitReminderActivity activity;
    private View dateView;
    private View submitView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups below fail.
     */
    public SubmitReminderActivity_ViewBinding(SubmitReminderActivity activity){
        this(activity,activity.getWindow().getDecorView());
    }

    public SubmitReminderActivity_ViewBinding(final SubmitReminderActivity activity, View view){
        this.activity = activity;
        // Each required lookup throws an exception that includes the quoted description when the
        // id is missing or the view has the wrong type. The description text is used only in that
        // message.
        activity.parent =  Utils.findRequiredViewAsType(view,R.id.coordinatorLayout, "field 'parent'", ViewGroup.class);
        activity.tabLayout =  Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        activity.et_amount = Utils.findRequiredViewAsType(view, R.id.et_amount, "field 'et_amount'", EditText.class);
        // The date view is needed both as a field and as a click target. It is found once, cast
        // separately, and kept in dateView so unbind can remove its listener.
        View tv_dateClickView = Utils.findRequiredView(view, R.id.tv_date, "field 'tv_date' and method 'onClick_date'");
        activity.tv_date = Utils.castView(tv_dateClickView, R.id.tv_date, "field 'tv_date'", TextView.class);
        dateView = tv_dateClickView;
        ((View)tv_dateClickView).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick_date(v);
            }
        });
        activity.holder_reminderTimes =  Utils.findRequiredViewAsType(view, R.id.holder_reminderTimes,"field 'holder_reminderTimes'", LinearLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activity.tv_submitRemindersLabel = Utils.findRequiredViewAsType(view,R.id.tv_submitReminders, "field 'tv_submitRemindersLabel'", TextView.class);
        activity.et_description = Utils.findRequiredViewAsType(view, R.id.et_description,"field 'et_description'", EditText.class);
        activity.holder_showCheck = Utils.findRequiredViewAsType(view, R.id.holder_showCheck, "field 'holder_showCheck'",ViewGroup.class);
        activity.cb_showCheck = Utils.findRequiredViewAsType(view, R.id.cb_show_check, "field 'cb_showCheck'", AppCompatCheckBox.class);
        activity.holder_check = Utils.findRequiredViewAsType(view, R.id.holder_check,"field 'holder_check'", ViewGroup.class);
        activity.tv_label_fromTo =  Utils.findRequiredViewAsType(view, R.id.tv_label_fromTo, "field 'tv_label_fromTo'",TextView.class);
        activity.et_fromTo = Utils.findRequiredViewAsType(view,R.id.et_fromTo, "field 'et_fromTo'", EditText.class);
        activity.et_checkNo = Utils.findRequiredViewAsType(view, R.id.et_checkNo, "field 'et_checkNo'", EditText.class);
        activity.et_accountNo = Utils.findRequiredViewAsType(view, R.id.et_accountNo,"field 'et_accountNo'", EditText.class);
        activity.tv_label_account = Utils.findRequiredViewAsType(view,R.id.tv_label_account, "field 'tv_label_account'", TextView.class);
        activity.sp_bank = Utils.findRequiredViewAsType(view, R.id.sp_bank, "field 'sp_bank'",AppCompatSpinner.class);
        activity.timePickerText = Utils.findRequiredViewAsType(view, R.id.tv_timePickerText, "field 'timePickerText'", TextView.class);
        // The submit button is not stored in an activity field; only its click is bound.
        // submitView keeps the button so unbind can clear the listener.
        View btn_submitClickView = Utils.findRequiredView(view,R.id.btn_submit,"method 'onClick_Submit'");
        this.submitView = btn_submitClickView;
        btn_submitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { activity.onClick_Submit(v); }
        });
    }

    @Override
    public void unbind(){
        SubmitReminderActivity target = this.activity;
        // A null activity means unbind has already run.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            // Clearing this reference is what makes a repeated unbind throw.
            this.activity = null;
            target.parent = null;
            target.tabLayout = null;
            target.et_amount = null;
            target.tv_date = null;
            target.holder_reminderTimes = null;
            target.recyclerView = null;
            target.tv_submitRemindersLabel = null;
            target.et_description = null;
            target.holder_showCheck = null;
            target.cb_showCheck = null;
            target.holder_check = null;
            target.tv_label_fromTo = null;
            target.et_fromTo = null;
            target.et_checkNo = null;
            target.et_accountNo = null;
            target.tv_label_account = null;
            target.sp_bank = null;
            target.timePickerText = null;
            // Removing the listeners drops the references their anonymous classes hold to the
            // activity, so the views no longer keep it reachable.
            this.dateView.setOnClickListener(null);
            this.dateView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
        }
    }
}
