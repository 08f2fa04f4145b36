/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the parts
 * of a bar chart that the app calls, drawing plain bars, values and labels.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected float mAxisMaximum;
    protected boolean mCustomAxisMax;
    protected IAxisValueFormatter mAxisValueFormatter;
    protected int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY;
    protected boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true;

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** The bars are drawn up from zero, so the lower bound is not kept. */
    public void setAxisMinimum(float min) {
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public void resetAxisMinimum() {
    }

    /** Sets the upper bound from the data unless it was set by hand. */
    public void calculate(float dataMax) {
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
    }

    /** Every entry gets its label. */
    public void setLabelCount(int count) {
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }
}
