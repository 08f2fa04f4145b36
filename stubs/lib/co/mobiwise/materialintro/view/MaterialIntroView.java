/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry serves: a one-time
 * hint laid over the screen. Only the members the app calls.
 */
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;

/**
 * A mask with the hint text over the activity. A tap dismisses it, records its usage id so that it
 * never shows again, and tells the listener.
 */
public class MaterialIntroView extends FrameLayout {
    static final String PREFS = "material_intro_preferences";

    private String usageId;
    private MaterialIntroListener listener;
    private boolean dismissOnTouch;

    public MaterialIntroView(Context context) {
        super(context);
    }

    public static boolean isDisplayed(Context context, String usageId) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(usageId, false);
    }

    void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(usageId, true).apply();
        if (listener != null) listener.onUserClicked(usageId);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView view;
        private final TextView info;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialIntroView(activity);
            info = new TextView(activity);
            info.setTextColor(0xFFFFFFFF);
            info.setTextSize(16);
            info.setGravity(Gravity.CENTER);
            view.addView(info, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view.setClickable(true);
            view.setOnClickListener(v -> {
                if (view.dismissOnTouch) view.dismiss();
            });
        }

        public Builder setFocusGravity(FocusGravity focusGravity) {
            return this;
        }

        public Builder setFocusType(Focus focusType) {
            return this;
        }

        public Builder enableFadeAnimation(boolean enable) {
            return this;
        }

        public Builder dismissOnTouch(boolean dismiss) {
            view.dismissOnTouch = dismiss;
            return this;
        }

        public Builder enableDotAnimation(boolean enable) {
            return this;
        }

        public Builder enableIcon(boolean enable) {
            return this;
        }

        public Builder performClick(boolean perform) {
            // The flag is ignored in this stub, unlike MaterialIntroView, which passes a tap on
            // the hint on to the target as a click when this is set.
            return this;
        }

        public Builder setUsageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        public Builder setMaskColor(int color) {
            view.setBackgroundColor(color);
            return this;
        }

        public Builder setInfoText(CharSequence text) {
            info.setText(text);
            return this;
        }

        public Builder setTarget(View target) {
            // The target is ignored in this stub, so the mask covers the whole window with no
            // cutout, unlike MaterialIntroView, which focuses the mask on the target view.
            return this;
        }

        public Builder setShape(ShapeType shape) {
            return this;
        }

        public Builder setListener(MaterialIntroListener listener) {
            view.listener = listener;
            return this;
        }

        /** Shows the hint unless its usage id was shown before. */
        public MaterialIntroView show() {
            if (!isDisplayed(activity, view.usageId))
                ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return view;
        }
    }
}
