/*
 * Static helpers that animate views: a circular reveal with a background color fade, height expand
 * and collapse, and several scale effects. circularReveal takes a RevealBounds, which
 * computeRevealCenter can build, and waits for the next layout pass before it starts the reveal
 * and animateBackgroundColor with the same duration. expand and collapse change the layout height
 * on each frame through a custom Animation whose length scales with the height in dp.
 */
package ir.draritra.sadadMerchant.utils;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

public class ViewAnimations {

    public static void circularReveal(final Context context, final View view, final RevealBounds bounds, final int startColor, final int endColor) {
        // Below Lollipop nothing happens: no listener is added, and the background is not changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself, so the reveal runs once, on the first layout
                    // change after the call; the view must be laid out again for it to start.
                    v.removeOnLayoutChangeListener(this);
                    final int cx = bounds.getCenterX();
                    final int cy = bounds.getCenterY();
                    final int dh = bounds.getHeight();
                    final int dw = bounds.getWidth();

                    final int duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
                    // create the animator for this view (the start radius is zero)
                    Animator anim =
                            ViewAnimationUtils.createCircularReveal(v, cx, cy, 0, (float) Math.sqrt(dw * dw + dh * dh)).setDuration(duration);
                    // start the animation
                    anim.setInterpolator(new FastOutSlowInInterpolator());
                    anim.start();
                    // The color fade uses the reveal's duration, so both finish together.
                    ViewAnimations.animateBackgroundColor(view, startColor, endColor, duration);

                }
            });

        }
    }

    public static void expand(final View v) {
        // Measures at the parent's exact width with unbounded height to find the full content
        // height before the view is shown. The parent must already have a width.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // Height is set to 0 before the view becomes visible, so it does not flash at full size.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height switches to WRAP_CONTENT, so later content changes
                // resize the view instead of it staying fixed at targetHeight.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration in ms equals the height in dp. For example, 300 px at density 2.0 gives 150 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    public static void scaleUp(View view) {
        // Scales from the current value to 1.2, and the view stays there. Nothing here restores
        // 1.0.
        ObjectAnimator upScaleAnimationX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f);
        ObjectAnimator upScaleAnimationY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f);

        AnimatorSet upScaleSet = new AnimatorSet();
        upScaleSet.setDuration(100);
        upScaleSet.setInterpolator(new AccelerateInterpolator());
        upScaleSet.playTogether(upScaleAnimationX, upScaleAnimationY);
        upScaleSet.start();
    }

    public static void bounce(View view) {
        // Keyframes map time fraction to scale. Over 300 ms the view shrinks to 0.9 at about 83
        // ms, overshoots to 1.1 at about 207 ms, and ends at 1.
        Keyframe k0 = Keyframe.ofFloat(0f, 1f);
        Keyframe k1 = Keyframe.ofFloat(0.275f, 0.9f);
        Keyframe k2 = Keyframe.ofFloat(0.69f, 1.1f);
        Keyframe k3 = Keyframe.ofFloat(1f, 1f);

        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe("scaleX", k0, k1, k2, k3);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe("scaleY", k0, k1, k2, k3);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY);
        animator.setDuration(300);
        animator.start();
    }

    public static void scaleDown(View view) {
        ObjectAnimator reboundAnimationX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f);
        ObjectAnimator reboundAnimationY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f);

        AnimatorSet upScaleSet = new AnimatorSet();
        upScaleSet.setDuration(100);
        upScaleSet.setInterpolator(new AccelerateInterpolator());
        upScaleSet.playTogether(reboundAnimationX, reboundAnimationY);
        upScaleSet.start();
    }

    static void animateBackgroundColor(final View view, int startColor, int endColor, int duration) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setIntValues(startColor, endColor);
        // ArgbEvaluator blends each ARGB channel separately. Without it the packed int would be
        // interpolated as one number and pass through unrelated colors.
        valueAnimator.setEvaluator(new ArgbEvaluator());

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    public static RevealBounds computeRevealCenter(View viewEl, View targetView) {
        // The center comes from getX/getY, which are in parent coordinates and include
        // translation. Halves use integer division: x=100 and width=51 gives cx 125.
        return new RevealBounds((int) (viewEl.getX() + viewEl.getWidth() / 2), (int) (viewEl.getY() + viewEl.getHeight() / 2), targetView.getWidth(), targetView.getHeight());
    }

    public static void collapse(final View v) {
        // Uses the last measured height. A view that was never measured gives 0 and a zero-length
        // animation.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame hides the view instead of setting height 0. The layout params
                // keep the last intermediate height until expand resets them.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    public static void scaleView(View v, float startScale, float endScale,boolean animate,int duration) {
        if (v == null)
            return;
        Animation anim = new ScaleAnimation(
                startScale, endScale, // Start and end values for the X axis scaling
                startScale, endScale, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        // With animate false the duration is 0, so the view jumps to endScale. fillAfter keeps
        // that scale once the animation ends, but only the drawing changes, not the layout bounds.
        anim.setDuration(animate?duration:0);
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

}
