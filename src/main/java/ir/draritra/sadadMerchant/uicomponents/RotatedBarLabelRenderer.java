/*
 * Bar chart renderer that draws each value label rotated by rotationAngle degrees around its
 * anchor point. When the label is rotated, the text is shifted along x by a gap that grows with
 * the value, and 5 along y.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RotatedBarLabelRenderer extends BarChartRenderer {

    /**
     * Degrees passed to Canvas.rotate. With zero, labels are drawn upright at the anchor.
     */
    int rotationAngle = 0;

    public RotatedBarLabelRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, int rotationAngle) {
        super(chart, animator, viewPortHandler);
        this.rotationAngle = rotationAngle;
    }

    public void setRotationAngle(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    @Override
    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry
            , int dataSetIndex, float x, float y, int color)
    {

        mValuePaint.setColor(color);

        // save and restore bracket the rotation so that later drawing on the canvas is not
        // rotated.
        c.save();
//        it rotates being centered at anchor point
        c.rotate(rotationAngle, x, y);

        int extraSpace;

        // For example, a value of 250 falls in the below-1000 band and gets 25, and any negative
        // value falls in the below-100 band and gets 15.
        if (value == 0)
            extraSpace  = 5;
        else if (value < 100)
            extraSpace = 15;
        else if (value < 1000)
            extraSpace = 25;
        else if (value < 10000)
            extraSpace = 35;
        else
            extraSpace = 40;

        // The offsets apply only when the label is rotated, and with angle 0 the label is drawn at
        // the given x and y. The canvas is already rotated, so the shift runs along the rotated
        // axes.
        c.drawText(formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler)
                , rotationAngle != 0 ? x + extraSpace : x
                , rotationAngle != 0 ? y + 5f : y
                , mValuePaint);

        c.restore();
    }
}
