/*
 * Collects a conflict report: a terminal chosen from a spinner, a Persian date and time held in
 * five int fields and shown as text, and reference, trace and description inputs. On create it
 * sets the date and time to now, puts a placeholder in the spinner and asks the presenter for
 * merchants. When an "item" extra is present, it locks the fields to that transaction's values.
 * Merchants arriving through onMerchantsLoaded are appended to the spinner and trigger that
 * prefill again. Send checks the inputs in a fixed order and passes the joined date-time string
 * and the field texts to the presenter.
 */
package ir.draritra.sadadMerchant.screens.RequestNewConflict;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.ButterKnife;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.time.RadialPickerLayout;
import ir.he.meowdatetimepicker.time.TimePickerDialog;
import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTransactionDetails;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import ir.draritra.sadadMerchant.uicomponents.TypefaceSpinnerAdapter;
import ir.draritra.sadadMerchant.utils.LogUtils;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RequestNewConflictActivity extends ToolbarActivity<NewConflictPresenter> implements NewConflictView {
    /**
     * Fields
     */
    int hour, minute, year, month, day;
    /**
     * Views
     */
    ViewGroup parent;

    ViewGroup holder_terminals;
    /**
     * Index 0 holds the placeholder added in setupTerminalSpinner; validateInput treats that
     * position as no selection.
     */
    AppCompatSpinner sp_terminals;
    TypefaceSpinnerAdapter terminalAdapter;

    ViewGroup holder_date;
    /**
     * Validation and sending read the texts of tv_date and tv_time, not the int fields, so
     * refreshDateTimeViews must run after every change to the fields.
     */
    TextView tv_date;

    ViewGroup holder_time;
    TextView tv_time;

    AppCompatEditText et_trace;
    AppCompatEditText et_rrn;
    AppCompatEditText et_description;

    ViewGroup ll_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.log(CLASS_TAG + " -> onCreate()");
        sendTrackScreen(getString(R.string.new_conflict_screen));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_conflict);
        // Binding must happen here, before initCurrentDateTime and setupTerminalSpinner write to
        // tv_date, tv_time and sp_terminals.
        ButterKnife.bind(this);
        onPresenterAttached(new NewConflictPresenterImpl(this));
        setToolbarTitle(getString(R.string.new_conflict_title));
        showToolbarShadow(true);

        initCurrentDateTime();
        setupTerminalSpinner();

        getPresenter().loadMerchants();

        // This runs after loadMerchants. The terminal match only sees entries already in the
        // adapter, which is the case when cached merchants were delivered synchronously; merchants
        // fetched over the network run it again when they arrive.
        prefillFromIntent();
    }

    private void prefillFromIntent() {
        // Without an "item" extra the form stays editable and keeps the current date and time.
        if (!getIntent().hasExtra("item"))
            return;

        ResponseTransactionDetails details = (ResponseTransactionDetails) getIntent().getSerializableExtra("item");
        prefillFromDetails(details);
    }

    /**
     * May run more than once. Each run reselects the matching terminal and rewrites the date,
     * time, reference and trace fields.
     */
    private void prefillFromDetails(ResponseTransactionDetails details) {
        //pre-select terminal and disable
        for (int i = 0; i < sp_terminals.getCount(); i++) {
            // Selects and locks the first equal entry. With no match nothing changes, and the user
            // must pick a terminal.
            if (sp_terminals.getItemAtPosition(i).equals(details.getTerminal())) {
                sp_terminals.setSelection(i);
                sp_terminals.setEnabled(false);
                break;
            }
        }
        //pre-fill and disable conflict date-time
        try {
            // The Persian date string is split on spaces. Part 0 is parsed into year, month and
            // day here, and part 1 below into hour and minute. A null string throws into both
            // catch blocks.
            int[] ymdPersian = PersianDateUtils.parseDateParts(details.getPersianDate().split(" ")[0]);

            year = ymdPersian[0];
            month = ymdPersian[1];
            day = ymdPersian[2];
            findViewById(R.id.holder_date).setEnabled(false);
        } catch (Exception e) {
            initCurrentDateTime();
            refreshDateTimeViews();
            findViewById(R.id.holder_date).setEnabled(true);
        }
        try {
            // With no second part, indexing [1] throws. The catch then keeps the current hour and
            // minute and leaves the time holder enabled.
            int[] hm = PersianDateUtils.parseTime(details.getPersianDate().split(" ")[1]);

            hour = hm[0];
            minute = hm[1];
            findViewById(R.id.holder_time).setEnabled(false);
        } catch (Exception e) {
            refreshDateTimeViews();
            findViewById(R.id.holder_time).setEnabled(true);
        }
        refreshDateTimeViews();
        //pre-fill and disable RRN and TRACE number
        if (!TextUtils.isEmpty(details.getReferenceId())) {
            // Reference and trace are filled and locked only when the transaction supplies them;
            // empty values stay editable.
            et_rrn.setText(details.getReferenceId());
            et_rrn.setEnabled(false);
        }
        if (!TextUtils.isEmpty(details.getFollowId())) {
            et_trace.setText(details.getFollowId());
            et_trace.setEnabled(false);
        }
    }

    private void initCurrentDateTime() {
        hour = PersianDateUtils.getCurrentTime()[0];
        minute = PersianDateUtils.getCurrentTime()[1];
        year = PersianDateUtils.getYear();
        // Adds one to getMonth so the field holds the same 1-based month that onClick_date stores.
        month = PersianDateUtils.getMonth() + 1;
        day = PersianDateUtils.getDayOfMonth();
        refreshDateTimeViews();
    }

    /**
     * Checks run in order and stop at the first failure, which shakes the related view and shows a
     * message. True means the form may be sent.
     */
    private boolean validateInput() {
        //terminals
        if (sp_terminals.getSelectedItemPosition() == 0) {
            ViewUtils.shake(sp_terminals);
            CustomToast.makeCustomToast(this, getString(R.string.error_select_terminal), Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        // Compares the shown date and time with now and fails on any getHoursBetween result above
        // -72. For example, -10 or 5 is rejected, while -72 or -100 passes. The dialog's runnable
        // does nothing, and its button uses its own label.
        if (PersianDateUtils.getHoursBetween(tv_date.getText().toString(), PersianDateUtils.getTodayDate(), tv_time.getText().toString(), PersianDateUtils.getCurrentTimeString(), true) > -72L) {
            ViewUtils.shake(tv_date);
            showFailure(getString(R.string.conflict_redirect_to_complaint), true, null, new Runnable() {
                @Override
                public void run() {
                }
            }, getString(R.string.conflict_redirect_to_complaint_btn));
            return false;
        }
        // The time limit applies only when the shown date is today. If it is now 10:15, then 10:15
        // passes and 10:16 fails.
        if (PersianDateUtils.getTodayDate().equals(tv_date.getText().toString())) {
            int[] currentTime = PersianDateUtils.getCurrentTime();
            if (hour > currentTime[0] || (hour == currentTime[0] && minute > currentTime[1])) {
                ViewUtils.shake(holder_time);
                CustomToast.makeCustomToast(this, getString(R.string.error_intended_time_must_be_past), Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
                return false;
            }
        }
        // The form is refused only when reference, trace and description are all blank after
        // trimming.
        if (TextUtils.isEmpty(et_rrn.getText().toString().trim()) && TextUtils.isEmpty(et_trace.getText().toString().trim()) && TextUtils.isEmpty(et_description.getText().toString().trim())) {
            ViewUtils.shake(parent);
            CustomToast.makeCustomToast(this, getString(R.string.error_conflict_transaction_data), Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
            return false;
        }
        return true;
    }

    private void refreshDateTimeViews() {
        tv_date.setText(PersianDateUtils.formatDate(year, month, day));
        tv_time.setText(PersianDateUtils.formatTime(hour, minute));
    }

    private void setupTerminalSpinner() {
        ArrayList<String> terminalsList = new ArrayList<>();
        // The placeholder goes in first, so real terminals start at position 1.
        terminalsList.add(getString(R.string.select_terminal));
        terminalAdapter = new TypefaceSpinnerAdapter(PulseApplication.getInstance(), R.layout.custom_spinner, terminalsList, true);
        sp_terminals.setAdapter(terminalAdapter);
    }

    /**
     * OnClick Listeners
     */
    public void onClick_date(View v) {
        // The picker uses a 0-based month. Month 5 goes in as 4, and a picked monthOfYear of 4 is
        // stored back as 5. The listener's parameters shadow the fields, so the writes are
        // qualified.
        showDatePicker(year, month - 1, day, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                RequestNewConflictActivity.this.year = year;
                RequestNewConflictActivity.this.month = monthOfYear + 1;
                RequestNewConflictActivity.this.day = dayOfMonth;
                refreshDateTimeViews();
            }
        });
    }

    public void onClick_hour(View hourView) {
        showTimePicker(hour, minute, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                // The minute parameter shadows the field, hence the qualified writes.
                RequestNewConflictActivity.this.hour = hourOfDay;
                RequestNewConflictActivity.this.minute = minute;
                refreshDateTimeViews();
            }
        });
    }

    public void onClick_send(View v) {
        if (validateInput()) {
            // Sends the shown date, then " - ", then the shown time and ":00". The reference field
            // goes as referenceId and trace as followId. The selected item is a real terminal,
            // because validation rejected position 0.
            getPresenter().submitConflict(tv_date.getText().toString() + " - " + tv_time.getText().toString() + ":00",
                    ((String) sp_terminals.getSelectedItem()),
                    et_rrn.getText().toString().trim(),
                    et_trace.getText().toString().trim(),
                    et_description.getText().toString().trim());
        }
    }

    /**
     * Helpers
     */
    private void showDatePicker(int currentYear, int currentMonth, int currentDay, DatePickerDialog.OnDateSetListener listener) {
        // Limiting the picker to today keeps future days out; a future time on today is caught in
        // validateInput.
        DatePickerDialog dpd = DatePickerDialog.newInstance(listener, currentYear, currentMonth, currentDay);
        dpd.setMaxDate(PersianDateUtils.getTodayCalendar());
        dpd.show(getFragmentManager(), "");
    }

    private void showTimePicker(int hour, int minute, TimePickerDialog.OnTimeSetListener listener) {
        TimePickerDialog tpd = TimePickerDialog.newInstance(listener, hour, minute, true);
        tpd.show(getFragmentManager(), "");
    }

    /**
     * View Interface Implementations
     */
    @Override
    public void onMerchantsLoaded(ResponseGetAllMerchants response) {
        // Stores the response with the app helper first, then reads the terminal list back from
        // the helper rather than from the response.
        PulseApplication.getAppHelper().saveMerchants(response);
        List<String> terminals = new ArrayList<>();
        for (String t : PulseApplication.getAppHelper().getTerminals()) {
            terminals.add(t);
        }
        // Appends after the placeholder without clearing the adapter, so another call would add
        // the same terminals again.
        terminalAdapter.addAll(terminals);
        terminalAdapter.notifyDataSetChanged();
        prefillFromIntent();
    }
}
