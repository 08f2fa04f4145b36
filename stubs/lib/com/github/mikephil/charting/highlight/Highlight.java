/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the parts
 * of a bar chart that the app calls, drawing plain bars, values and labels.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    /** The chart has one data set of plain bars, so only x picks the bar. */
    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
