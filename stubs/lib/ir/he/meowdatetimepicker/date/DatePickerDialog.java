/*
 * Stand-in for the Persian date/time picker library (ir.he.meowdatetimepicker): a dialog with a
 * wheel each for the Jalali year, month and day, kept between the min and max dates, and a done
 * button that reports the chosen date (0-based month).
 */
package ir.he.meowdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.he.meowdatetimepicker.utils.PersianCalendar;
import ir.he.meowdatetimepicker.utils.PersianCalendarConstants;

/**
 * Picks a Jalali date on three number wheels with one confirm button, where the library draws a
 * calendar grid with OK and Cancel buttons; the day wheel offers 1 to 31 in every month, and the
 * confirmed date is pulled into the min..max range before it reaches the listener.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year, month, day;
    private PersianCalendar minDate, maxDate;
    NumberPicker yearPicker, monthPicker, dayPicker;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setMinDate(PersianCalendar minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(PersianCalendar maxDate) {
        this.maxDate = maxDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout wheels = new LinearLayout(getActivity());
        yearPicker = wheel(wheels, minDate != null ? minDate.getPersianYear() : year - 50,
                maxDate != null ? maxDate.getPersianYear() : year + 50, year);
        monthPicker = wheel(wheels, 1, 12, month + 1);
        monthPicker.setDisplayedValues(PersianCalendarConstants.persianMonthNames);
        dayPicker = wheel(wheels, 1, 31, day);
        return new AlertDialog.Builder(getActivity())
                .setView(wheels)
                .setPositiveButton("تایید", (d, which) -> onDone())
                .create();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(Math.max(min, max));
        picker.setValue(Math.max(min, Math.min(max, value)));
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Reports the wheels' date, moved into the min..max range. */
    void onDone() {
        PersianCalendar chosen = new PersianCalendar();
        chosen.setPersianDate(yearPicker.getValue(), monthPicker.getValue() - 1,
                Math.min(dayPicker.getValue(), monthPicker.getValue() <= 6 ? 31 : 30));
        if (minDate != null && chosen.before(minDate)) chosen = minDate;
        if (maxDate != null && chosen.after(maxDate)) chosen = maxDate;
        if (listener != null)
            listener.onDateSet(this, chosen.getPersianYear(), chosen.getPersianMonth(), chosen.getPersianDay());
    }
}
