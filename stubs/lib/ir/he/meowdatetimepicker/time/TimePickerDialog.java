/*
 * Stand-in for the Persian date/time picker library (ir.he.meowdatetimepicker): a dialog with an
 * hour and a minute wheel and a done button that reports the chosen time.
 */
package ir.he.meowdatetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Picks the time on an hour wheel and a minute wheel with one confirm button instead of the
 * library's clock face; is24HourMode is ignored, so hours always run 0 to 23 with no AM/PM choice.
 */
public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener listener;
    private DialogInterface.OnCancelListener cancelListener;
    private int hour, minute;
    NumberPicker hourPicker, minutePicker;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hour = hourOfDay;
        dialog.minute = minute;
        return dialog;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout wheels = new LinearLayout(getActivity());
        hourPicker = wheel(wheels, 23, hour);
        minutePicker = wheel(wheels, 59, minute);
        return new AlertDialog.Builder(getActivity())
                .setView(wheels)
                .setPositiveButton("تایید", (d, which) -> onDone())
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) cancelListener.onCancel(dialog);
    }

    private NumberPicker wheel(LinearLayout parent, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    void onDone() {
        if (listener != null)
            listener.onTimeSet(new RadialPickerLayout(getActivity()), hourPicker.getValue(), minutePicker.getValue());
    }
}
