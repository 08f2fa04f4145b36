/*
 * LinearLayout that measures with the numerically larger of its two incoming measure spec ints as
 * both the width and the height spec, so both dimensions get the same constraint.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(Math.max(widthMeasureSpec, heightMeasureSpec), Math.max(widthMeasureSpec, heightMeasureSpec));
    }
}
