/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the parts
 * of a bar chart that the app calls, drawing plain bars, values and labels.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer {
    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws every bar of the first data set scaled to yMax, and its value above it. */
    public void drawData(Canvas c, float yMax, Highlight highlight, float density) {
        BarData data = mChart.getBarData();
        if (data == null || data.getDataSets().isEmpty() || yMax <= 0) return;
        // Only the first data set is drawn, unlike MPAndroidChart, which draws every data set in
        // the data.
        BarDataSet set = data.getDataSets().get(0);
        List<BarEntry> entries = set.getValues();
        RectF area = mViewPortHandler.getContentRect();
        float slot = area.width() / Math.max(1, entries.size());
        mValuePaint.setTextSize(set.getValueTextSize() * density);
        if (set.getValueTypeface() != null) mValuePaint.setTypeface(set.getValueTypeface());
        float top = area.top + 2 * mValuePaint.getTextSize();
        for (BarEntry e : entries) {
            float cx = area.left + slot * (e.getX() + 0.5f);
            float h = (area.bottom - top) * e.getY() / yMax * mAnimator.getPhaseY();
            boolean lit = highlight != null && (int) highlight.getX() == (int) e.getX();
            // A highlighted bar is simply repainted in the highlight color, unlike MPAndroidChart,
            // which lays a translucent highlight over the bar.
            mRenderPaint.setColor(lit ? set.getHighLightColor() : set.getColor());
            float half = slot * data.getBarWidth() / 2;
            c.drawRect(cx - half, area.bottom - h, cx + half, area.bottom, mRenderPaint);
            IValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter()
                    : (v, entry, i, vph) -> String.valueOf(v);
            drawValue(c, f, e.getY(), e, 0, cx, area.bottom - h - mValuePaint.getTextSize() / 2, set.getValueTextColor());
        }
    }

    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler), x, y, mValuePaint);
    }
}
