/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the parts
 * of a bar chart that the app calls, drawing plain bars, values and labels.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the view that the bars are drawn in. */
public class ViewPortHandler {
    final RectF content = new RectF();

    public void setChartDimens(float width, float height, float offsetBottom) {
        content.set(0, 0, width, height - offsetBottom);
    }

    public RectF getContentRect() {
        return content;
    }
}
