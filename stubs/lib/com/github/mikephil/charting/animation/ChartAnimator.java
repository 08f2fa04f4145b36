/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the parts
 * of a bar chart that the app calls, drawing plain bars, values and labels.
 */
package com.github.mikephil.charting.animation;

/** Animation progress of the bars; the stand-in draws them whole. */
public class ChartAnimator {
    public float getPhaseY() {
        return 1f;
    }
}
