/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the parts
 * of a bar chart that the app calls, drawing plain bars, values and labels.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = Color.BLUE, highLightColor = Color.BLACK, highLightAlpha = 120, valueTextColor = Color.BLACK;
    private float valueTextSize = 10f;
    private Typeface valueTypeface;
    private IValueFormatter valueFormatter;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<BarEntry> getValues() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    /**
     * The alpha is stored, but this stub's renderer paints a highlighted bar fully in the
     * highlight color, unlike MPAndroidChart, which draws the highlight with this alpha.
     */
    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTypeface(Typeface tf) {
        valueTypeface = tf;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueFormatter(IValueFormatter f) {
        valueFormatter = f;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
