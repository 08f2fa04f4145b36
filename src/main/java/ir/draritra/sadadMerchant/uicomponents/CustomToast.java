/*
 * Builds a Toast whose view is a TextView inflated from custom_toast. STYLE_ERROR gives a red
 * background; any other style gives the pending-status colour.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import ir.draritra.sadadMerchant.R;

/**
 * A toast whose message sits on a background coloured by its style.
 */
public class CustomToast {
    public static final int STYLE_WARNING = 1;
    public static final int STYLE_ERROR = 2;

    public static Toast makeCustomToast(Context context, String message, int duration, int style) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        view.setText(message);
        // Only STYLE_ERROR is tested, so STYLE_WARNING or an unknown value such as 0 gets the
        // pending colour.
        view.setBackgroundResource(style == STYLE_ERROR ? R.color.colorTextRed : R.color.status_pending);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(view);
        // The toast is returned unshown; the caller must call show().
        return toast;
    }
}
