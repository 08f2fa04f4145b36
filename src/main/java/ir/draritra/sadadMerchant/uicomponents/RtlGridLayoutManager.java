/*
 * GridLayoutManager that always lays out right to left, and, like LinearLayoutManagerWrapper,
 * catches and discards any exception from the child layout pass.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RtlGridLayoutManager extends GridLayoutManager {
    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {

        }
    }

    @Override
    protected boolean isLayoutRTL() {
        // Always true, so spans are filled from the right edge even when the view's layout
        // direction is left to right.
        return true;
    }
}
