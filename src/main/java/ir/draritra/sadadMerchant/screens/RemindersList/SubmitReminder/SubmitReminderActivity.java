/*
 * Screen for creating or editing a reminder of one of two types, holding an amount, a Persian
 * date, a time, a description, optional check details and a set of preset reminder offsets.
 * onCreate builds the tabs and views, then readIntent either fills the form from a passed reminder
 * for editing or just preselects a type. Each date change re-evaluates which offsets can still be
 * chosen. onClick_Submit validates the input, stamps every chosen offset with its shifted date and
 * the shown time, and hands a RequestGetReminders to the presenter. refresh, setAlarm and
 * cancelAlarm implement the SubmitReminderView callbacks.
 */
package ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.tabs.TabLayout;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.time.RadialPickerLayout;
import ir.he.meowdatetimepicker.time.TimePickerDialog;
import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.uicomponents.RtlGridLayoutManager;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.BankList;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ThousandSeparatorWatcher;
import ir.draritra.sadadMerchant.utils.ViewAnimations;
import ir.draritra.sadadMerchant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class SubmitReminderActivity extends ToolbarActivity<ReminderTimesView> implements SubmitReminderView {

    /**
     * Type 1 belongs to the tab at index 1 and type 2 to the tab at index 0. It starts at 1
     * because setupTabs selects index 1 before its listener exists, so no tab event sets it at
     * startup.
     */
    int reminderType = 1;
    /**
     * Set only by readIntent when an "item" extra is present; submit then updates instead of
     * creating.
     */
    boolean isEditMode = false;
    ReminderTimesAdapter timeAdapter;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.recycler_reminderTimes)
    RecyclerView recyclerView;
    @BindView(R.id.tabs_reminderType)
    TabLayout tabLayout;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView timePickerText;
    @BindView(R.id.tv_label_account)
    TextView tv_label_account;
    @BindView(R.id.tv_label_fromTo)
    TextView tv_label_fromTo;
    @BindView(R.id.cb_showCheck)
    AppCompatCheckBox cb_showCheck;
    @BindView(R.id.layout_holder)
    ViewGroup parent;
    @BindView(R.id.layout_showCheck)
    ViewGroup holder_showCheck;
    @BindView(R.id.layout_checkContent)
    ViewGroup holder_check;
    @BindView(R.id.layout_reminderTimes)
    LinearLayout holder_reminderTimes;
    @BindView(R.id.tv_label_submitRemindersLabel)
    TextView tv_submitRemindersLabel;
    @BindView(R.id.et_checkNo)
    EditText et_checkNo;
    @BindView(R.id.et_accountNo)
    EditText et_accountNo;
    @BindView(R.id.et_fromTo)
    EditText et_fromTo;
    @BindView(R.id.sp_bank)
    AppCompatSpinner sp_bank;
    /**
     * Mirrors whether the check section is shown. Both the checkbox listener and the row click
     * flip it, and submit sends check fields only while it is true.
     */
    boolean showCheck;
    /**
     * Holds the picked time as zero-padded HH:mm, or an empty string after the picker is
     * cancelled.
     */
    String selectedTime;
    /**
     * month is 1-based here; the date picker receives month - 1 and its result gets + 1.
     */
    int day, month, year;
    /**
     * hour and minute stay 0 until the time picker sets them, even though the label starts at
     * 08:00.
     */
    int hour;
    int minute;
    CompoundButton.OnCheckedChangeListener checkChangeListener;
    /**
     * The reminder being edited, kept so submit can copy its ids and pass its old times.
     */
    RequestGetReminders reminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sendTrackScreen(getString(R.string.screen_add_reminder));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_remind);
        // The presenter must be attached before setupViews, which reads the preset reminder times
        // from it.
        onPresenterAttached(new SubmitReminderPresenter(this));

        ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.toolbar_newRemind));

        // Tabs and the time adapter must exist before readIntent, which selects tabs and marks
        // times.
        setupTabs();
        setupViews();
        timePickerText.setText("08:00");
        selectedTime = "08:00";
        timePickerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar now = Calendar.getInstance();
                // The picker opens at the current time in 24-hour mode.
                TimePickerDialog tpd = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                        // Zero-pads both parts; for example, 9 and 5 give 09:05.
                        String h = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
                        String m = minute < 10 ? "0" + minute : "" + minute;
                        selectedTime = h + ":" + m;
                        timePickerText.setText(selectedTime);
                        hour = hourOfDay;
                        SubmitReminderActivity.this.minute = minute;
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
                tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // A cancelled picker clears selectedTime but leaves the shown text, and
                        // submit reads the shown text.
                        selectedTime = "";
                    }
                });
                tpd.show(getFragmentManager(), "time_picker");

            }
        });

        readIntent();
    }

    /**
     * Copies a stored reminder into the form for editing. readIntent calls it after setupViews, so
     * the time adapter and the bank adapter already exist.
     */
    private void fillForm(RequestGetReminders reminder) {

        if (reminder.getType() == 2) {
            tabLayout.getTabAt(0).select();
        }
        // Hiding the tabs keeps the type fixed while editing.
        tabLayout.setVisibility(View.GONE);
        showToolbarShadow(true);
        et_amount.setText(reminder.getAmount() + "");
        // The parts are passed to setDate in year, month, day order, and setDate also re-runs the
        // selectability check against the new date.
        int[] date = PersianDateUtils.parseDateParts(reminder.getDate());
        setDate(date[0], date[1], date[2]);
        ArrayList<RequestGetReminders.ModelReminderTime> timeAdapterList = getPresenter().getReminderTimes();
        for (int i = 0; i < timeAdapterList.size(); i++) {
            // A preset counts as chosen when the reminder's list contains it, so this depends on
            // how ModelReminderTime defines equality.
            if (reminder.getTimes().contains(timeAdapterList.get(i))) {
                timeAdapter.setTimeSelected(true, i);
                timeAdapter.notifyDataSetChanged();
            }
        }
        et_description.setText(reminder.getDescription());

        if (!android.text.TextUtils.isEmpty(reminder.getFromTo()) ||
            !android.text.TextUtils.isEmpty(reminder.getCheckNo()) ||
            !android.text.TextUtils.isEmpty(reminder.getAccountNo()) ||
            !android.text.TextUtils.isEmpty(reminder.getBankName())) {
                // Goes through the row's click handler so showCheck, the checkbox and the section
                // visibility change together. Because that handler toggles, this relies on the
                // section being hidden at this point.
                holder_showCheck.performClick();
        }
        et_accountNo.setText(reminder.getAccountNo());
        et_checkNo.setText(reminder.getCheckNo());
        et_fromTo.setText(reminder.getFromTo());
        // If no bank name matches, including a null name, the spinner keeps its current selection.
        for (int i = 0; i < sp_bank.getCount(); i++) {
            if (((BankList.Bank) sp_bank.getItemAtPosition(i)).getName().equals(reminder.getBankName())) {
                sp_bank.setSelection(i);
                break;
            }
        }
        ((TextView)findViewById(R.id.tv_label_header)).setText(getString(R.string.toolbar_labeledit));
    }

    /**
     * Slides the form in from the side that matches the new type and swaps the account and
     * counterparty labels. Any value other than 1 or 2 does nothing.
     */
    private void animateLabels(int newPosition) {
        switch (newPosition) {
            case 1:
                YoYo.AnimationComposer composerLeft = YoYo.with(Techniques.FadeInRight);
                composerLeft.duration(300L);
                composerLeft.playOn(parent);
                tv_label_account.setText("شماره حساب چک");
                tv_label_fromTo.setText("در وجه");
                break;
            case 2:
                YoYo.AnimationComposer composerRight = YoYo.with(Techniques.FadeInLeft);
                composerRight.duration(300L);
                composerRight.playOn(parent);
                tv_label_account.setText("شماره حساب واریزی");
                tv_label_fromTo.setText("دریافت از");
                break;
        }
    }

    private void setupTabs() {

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(getString(R.string.title_paid));
        tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(getString(R.string.title_received));
        tabLayout.addTab(tab2);

        // Selected before the listener is attached, so reminderType keeps its initial 1 and no
        // label animation runs.
        tabLayout.getTabAt(1).select();

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_primary));
        tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.small_space));

        // Relies on TabLayout's first child being the strip with one view per tab, so the default
        // font can be set on each tab's TextView.
        final ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        int stripCount = strip.getChildCount();
        for (int i = 0; i < stripCount; i++) {
            ViewGroup tabView = (ViewGroup) strip.getChildAt(i);
            int tabViewCount = tabView.getChildCount();

            for (int j = 0; j < tabViewCount; j++) {
                View tabViewChild = tabView.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getResources().getAssets(), getString(R.string.fontNameDefault)));
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Index 0 maps to type 2 and index 1 to type 1. Reselecting the current tab does
                // not reach this method.
                switch (tab.getPosition()) {
                    case 0:
                        reminderType = 2;
                        animateLabels(reminderType);
                        break;
                    case 1:
                        reminderType = 1;
                        animateLabels(reminderType);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Showing runs the expand animation; hiding is immediate.
     */
    private void setCheckVisible(boolean visible) {
        holder_check.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible)
            ViewAnimations.expand(holder_check);
    }

    /**
     * Stamps each selected preset with the chosen date shifted by its interval and with the shown
     * time. It changes the adapter's objects in place and returns the adapter's own list, or a new
     * empty list when nothing is selected. validateInput calls it and submit calls it again; both
     * passes write the same values. Integer.parseInt throws if an interval is not an integer.
     */
    private ArrayList<RequestGetReminders.ModelReminderTime> collectReminderTimes() {
        ArrayList<RequestGetReminders.ModelReminderTime> reminderTimes = new ArrayList<>();
        if (timeAdapter.getSelectedTimes() == null) {
            return reminderTimes;
        }
        for (RequestGetReminders.ModelReminderTime item : timeAdapter.getSelectedTimes()) {
            int shift = Integer.parseInt(item.getInterval());
            item.setReminderDate(PersianDateUtils.shiftDate(shift, tv_date.getText().toString()));
            item.setReminderTime(timePickerText.getText().toString());
        }
        return timeAdapter.getSelectedTimes();
    }

    /**
     * An "item" extra puts the screen in edit mode. Otherwise a "type" extra only preselects a
     * tab: 1 selects index 1, 2 selects index 0, and other values keep the default.
     */
    private void readIntent() {
        if (getIntent().hasExtra("item")) {
            isEditMode = true;
            reminder = (RequestGetReminders) getIntent().getSerializableExtra("item");
            if (reminder.getTimes().size() > 0)
                timePickerText.setText(reminder.getTimes().get(0).getReminderTime());
            switch (reminder.getType()) {
                case 1:
                    tabLayout.getTabAt(1).select();
                    break;
                case 2:
                    tabLayout.getTabAt(0).select();
                    break;
            }
            fillForm(reminder);
        } else if (getIntent().hasExtra("type")) {
            switch (getIntent().getIntExtra("type", 1)) {
                case 1:
                    tabLayout.getTabAt(1).select();
                    break;
                case 2:
                    tabLayout.getTabAt(0).select();
                    break;
            }
        }
    }

    private void setupViews() {
        et_amount.addTextChangedListener(new ThousandSeparatorWatcher(et_amount));
        // Boolean.parseBoolean gives false for a missing value or for anything other than "true"
        // in any letter case; the resulting flag goes to ReminderTimesAdapter.
        timeAdapter = new ReminderTimesAdapter(getPresenter().getReminderTimes(), this,
                Boolean.parseBoolean(PulseApplication.getAppHelper().getConfigValue("enableremindertimes")));
        recyclerView.setAdapter(timeAdapter);
        // Two columns, laid out right to left.
        recyclerView.setLayoutManager(new RtlGridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        if (timeAdapter.getItemCount() == 0) {
            tv_submitRemindersLabel.setVisibility(View.GONE);
        }
        // getMonth is offset by one here to match the 1-based month kept in this class. setDate
        // uses timeAdapter, so it must run after the adapter is built.
        setDate(PersianDateUtils.getYear(), PersianDateUtils.getMonth() + 1, PersianDateUtils.getDayOfMonth());
        checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires when the checkbox itself is tapped.
                showCheck = !showCheck;
                setCheckVisible(showCheck);
            }
        };
        cb_showCheck.setOnCheckedChangeListener(checkChangeListener);
        holder_showCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCheck = !showCheck;
                // The listener is detached while the box is flipped, so showCheck is toggled once
                // rather than twice.
                cb_showCheck.setOnCheckedChangeListener(null);
                cb_showCheck.setChecked(!cb_showCheck.isChecked());
                cb_showCheck.setOnCheckedChangeListener(checkChangeListener);
                setCheckVisible(showCheck);
            }
        });

        ReminderBankAdapter bankAdapter = new ReminderBankAdapter(BankList.getBanks(), this);
        sp_bank.setAdapter(bankAdapter);
    }

    /**
     * Checks only that an amount is typed and that at least one reminder time is chosen. The
     * second check also stamps dates onto the selected items through collectReminderTimes.
     */
    private boolean validateInput() {
        if (et_amount.getText().toString().trim().length() == 0) {
            ViewUtils.shake(et_amount);
            CustomToast.makeCustomToast(this, getString(R.string.error_enterAmount), Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        if (collectReminderTimes().size() == 0) {
            CustomToast.makeCustomToast(this, "لطفا موعد یادآوری را انتخاب کنید!", Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        return true;
    }


    public void onClick_Submit(View view) {

        if (!validateInput()) {
            return;
        }

        // The amount passes through AmountFormatter.stripSeparators before Long.parseLong, which
        // throws if any non-digit remains. Check fields are null while the section is hidden, and
        // the bank is also null when the spinner sits at position 0.
        RequestGetReminders reminders = new RequestGetReminders(reminderType, null, Long.parseLong(AmountFormatter.stripSeparators(et_amount.getText().toString().trim())),
                tv_date.getText().toString(),
                timePickerText.getText().toString(),
                et_description.getText().toString().trim(),
                showCheck ? et_fromTo.getText().toString().trim() : null,
                showCheck ? et_checkNo.getText().toString().trim() : null,
                showCheck && (sp_bank.getSelectedItemPosition() > 0) ? ((BankList.Bank) sp_bank.getSelectedItem()).getName() : null,
                showCheck ? et_accountNo.getText().toString().trim() : null,
                collectReminderTimes());

        if (!isEditMode) {
            getPresenter().createReminder(reminders);
        } else {
            // An edit keeps the original ids and sends the old times along with the new ones.
            reminders.setId(reminder.getId());
            reminders.setReminderId(reminder.getReminderId());
            getPresenter().updateReminder(reminders, reminder.getTimes());
        }

    }

    private void updateDateText() {
        tv_date.setText(PersianDateUtils.formatDate(year, month, day));
        // Stored times are re-checked against the new date, and presets that can no longer be
        // chosen get deselected.
        refreshTimeSelectability();
    }

    private void setDate(int year,
                         int month,
                         int day) {
        // Only this method and onDateSet write the date fields; tv_date must be updated before
        // refreshTimeSelectability, which reads it.
        this.day = day;
        this.month = month;
        this.year = year;
        tv_date.setText(PersianDateUtils.formatDate(this.year, this.month, this.day));
        refreshTimeSelectability();
    }

    public void onClick_date(View view) {
        // The picker takes a 0-based month, so a stored month 3 opens at index 2, and a picked
        // index 2 is stored back as 3.
        showDatePicker(year, month - 1, day, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog picker, int year, int month, int day) {
                SubmitReminderActivity.this.day = day;
                SubmitReminderActivity.this.month = month + 1;
                SubmitReminderActivity.this.year = year;
                updateDateText();
            }
        });
    }

    /**
     * For each preset, shifts the shown date by its interval and compares today with the result.
     * LARGER_1 makes the preset unselectable and deselects it. Any other result makes it
     * selectable again without reselecting it.
     */
    private void refreshTimeSelectability() {
        for (int i = 0; i < timeAdapter.getItemCount(); i++) {
            RequestGetReminders.ModelReminderTime item = timeAdapter.getReminderTimes().get(i);
            String reminderDate = PersianDateUtils.shiftDate(Integer.parseInt(item.getInterval()), tv_date.getText().toString().trim());
            PersianDateUtils.DateComparison result = PersianDateUtils.compareDates(PersianDateUtils.getTodayDate(), reminderDate);
            if (result == PersianDateUtils.DateComparison.LARGER_1) {
                item.setSelectable(false);
                timeAdapter.setTimeSelected(false, i);
            } else {
                item.setSelectable(true);
            }
        }
        timeAdapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        // Reports success to the calling screen before closing.
        setResult(RESULT_OK);
        finish();
    }

    private void showDatePicker(int year, int monthOfYear, int dayOfMonth, DatePickerDialog.OnDateSetListener onDateSetListener) {
        DatePickerDialog datePicker = DatePickerDialog.newInstance(onDateSetListener, year, monthOfYear, dayOfMonth);
        // Dates before today cannot be picked.
        datePicker.setMinDate(PersianDateUtils.getTodayCalendar());
        datePicker.show(getFragmentManager(), "");
    }

    /**
     * Shows an alarm in a fixed time.
     *
     * @param id an id by which the alarm can be cancelled later
     */
    @Override
    public void setAlarm(String description, String title, Calendar time, int id) {
        showAlarm(description, title, time, id);
    }

    /**
     * Removes an alarm
     *
     * @param id the id the alarm was set with
     */
    @Override
    public void cancelAlarm(int id) {
        cancelBaseAlarm(id);
    }


}
