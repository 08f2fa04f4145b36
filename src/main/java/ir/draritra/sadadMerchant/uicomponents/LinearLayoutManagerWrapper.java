/*
 * A LinearLayoutManager whose child layout pass catches and drops any exception thrown by the
 * parent implementation instead of letting it propagate to the RecyclerView.
 */
package ir.draritra.sadadMerchant.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Manages LinearLayoutManager Exceptions
 */

public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If the parent throws part way through, the rest of that pass is skipped with no log
            // and no rethrow.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {

        }
    }
}
