/*
 * Small view helpers: shaking a view after bringing it on screen, dimming and disabling or
 * restoring groups of views, and selecting a spinner entry by text.
 */
package ir.draritra.sadadMerchant.utils;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class ViewUtils {
    public static void shake(View v) {
        requestVisible(v);
        YoYo.AnimationComposer animationLib = YoYo.with(Techniques.Shake);
        animationLib.duration(450L);
        animationLib.playOn(v);
    }

    public static void requestVisible(View view) {
        // The rectangle spans from one view height above the view's top to its bottom, asking
        // parents to scroll so the view and that margin above it are visible.
        view.requestRectangleOnScreen(new Rect(0, -view.getHeight(), view.getWidth(), view.getHeight()), false);
    }

    public static void disableViews(View... views) {
        for (View v : views) {
            v.setAlpha(0.3f);
            v.setClickable(false);
            v.setEnabled(false);
        }
    }

    public static void enableViews(View... views) {
        for (View v : views) {
            v.setAlpha(1f);
            v.setClickable(true);
            v.setEnabled(true);
        }
    }

    /**
     * Picks the first item whose text equals option; items must be Strings or the cast throws. No
     * match, an empty option, a null spinner or an empty adapter leave the selection unchanged.
     */
    public static void selectSpinnerItem(AppCompatSpinner spinner, String option) {

        if (TextUtils.isEmpty(option) || spinner == null || spinner.getCount() == 0)
            return;

        for (int i = 0; i < spinner.getCount(); i++) {
            if (TextUtils.equals((String) spinner.getItemAtPosition(i), option)) {
                spinner.setSelection(i);
                break;
            }
        }
    }
}
