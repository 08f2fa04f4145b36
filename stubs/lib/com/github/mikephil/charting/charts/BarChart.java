/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the parts
 * of a bar chart that the app calls, drawing plain bars, values and labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChart extends View implements BarDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    /**
     * The legend is kept but never drawn in this stub, unlike MPAndroidChart, which draws it by
     * default.
     */
    private final Legend legend = new Legend();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private BarChartRenderer renderer = new BarChartRenderer(this, animator, viewPortHandler);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private Highlight highlight;
    private OnChartValueSelectedListener listener;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        highlight = null;
        float max = data == null ? 0 : data.getYMax();
        axisLeft.calculate(max);
        axisRight.calculate(max);
        xAxis.calculate(data == null || data.getDataSets().isEmpty() ? 0 : data.getDataSets().get(0).getValues().size() - 1);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * The description is dropped in this stub, unlike MPAndroidChart, which draws its text in a
     * corner of the chart.
     */
    public void setDescription(Description desc) {
    }

    public void setFitBars(boolean enabled) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextTypeface(Typeface tf) {
        textPaint.setTypeface(tf);
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * This stub never drags, scales or zooms, so this setter and the next three change nothing,
     * unlike MPAndroidChart, whose chart can be dragged and zoomed.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /** Marks the bar at h's x; null clears the mark. */
    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    /**
     * No animation runs: the bars are redrawn at full height at once, unlike MPAndroidChart, which
     * grows them over the given duration.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    private List<BarEntry> entries() {
        return data == null || data.getDataSets().isEmpty() ? null : data.getDataSets().get(0).getValues();
    }

    /** A tap marks the bar under it and reports it to the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<BarEntry> entries = entries();
        if (!touchEnabled || entries == null || entries.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The tap picks an equal-width slot: a 400 px view with 4 entries gives 100 px slots,
            // so x=250 is index 2, and only an entry whose x equals that index is hit, unlike
            // MPAndroidChart, which maps the touch through the axis range.
            int index = (int) (event.getX() / (getWidth() / (float) entries.size()));
            for (BarEntry e : entries) {
                if ((int) e.getX() == index) {
                    highlightValue(new Highlight(e.getX(), 0, 0));
                    if (listener != null) listener.onValueSelected(e, highlight);
                    return true;
                }
            }
            if (listener != null) listener.onNothingSelected();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        List<BarEntry> entries = entries();
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (entries == null) {
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(12 * density);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        textPaint.setTextSize(xAxis.getTextSize() * density);
        textPaint.setColor(xAxis.getTextColor());
        if (xAxis.getTypeface() != null) textPaint.setTypeface(xAxis.getTypeface());
        float labelSpace = xAxis.isDrawLabelsEnabled() ? 2 * textPaint.getTextSize() : 0;
        viewPortHandler.setChartDimens(getWidth(), getHeight(), labelSpace);
        RectF area = viewPortHandler.getContentRect();
        renderer.drawData(canvas, axisLeft.getAxisMaximum(), highlight, density);
        if (xAxis.isDrawAxisLineEnabled()) {
            Paint line = new Paint();
            line.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(area.left, area.bottom, area.right, area.bottom, line);
        }
        if (labelSpace > 0) {
            float slot = area.width() / entries.size();
            for (BarEntry e : entries) {
                String label = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(e.getX(), xAxis) : String.valueOf((int) e.getX());
                canvas.drawText(label, area.left + slot * (e.getX() + 0.5f), area.bottom + 1.4f * textPaint.getTextSize(), textPaint);
            }
        }
    }
}
