/*
 * Finds the support screen's search box, clear icon, empty-state text, list and floating button
 * under a root view and stores them in the activity's fields. The clear icon and the floating
 * button also get debouncing click listeners that forward to onClick_clearSearch and onClick_fab.
 * Those two views are kept in fields of their own so that unbind can still detach their listeners
 * after the activity's fields are nulled. Calling unbind a second time throws
 * IllegalStateException.
 */
package ir.draritra.sadadMerchant.screens.SupportItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.draritra.sadadMerchant.R;

public class SupportItemsActivity_ViewBinding implements Unbinder {
    private SupportItemsActivity target;

    private View viewClearSearch;
    private View viewFab;

    public SupportItemsActivity_ViewBinding(SupportItemsActivity target) {
        // The window's decor view is the search root, so setContentView must run before this
        // constructor, as it does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public SupportItemsActivity_ViewBinding(final SupportItemsActivity target, View source) {
        this.target = target;

        View view;
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
        // The view is first fetched untyped and then cast, so the same reference can serve both
        // the field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_clearSearch, "field 'iv_clearSearch' and method 'onClick_clearSearch'");
        target.iv_clearSearch = Utils.castView(view, R.id.iv_clearSearch, "field 'iv_clearSearch'", ImageView.class);
        viewClearSearch = view;
        // DebouncingOnClickListener ignores clicks repeated within a short window, so one tap
        // triggers a single onClick_clearSearch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick_clearSearch(v);
            }
        });
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fab_support, "field 'fab_support' and method 'onClick_fab'");
        target.fab_support = Utils.castView(view, R.id.fab_support, "field 'fab_support'", FloatingActionButton.class);
        viewFab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick_fab(v);
            }
        });
    }

    @Override
    public void unbind() {
        SupportItemsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.iv_clearSearch = null;
        target.tv_empty = null;
        target.recyclerView = null;
        target.fab_support = null;

        // The listeners are cleared through the stored views because the target's fields are
        // already null at this point.
        viewClearSearch.setOnClickListener(null);
        viewClearSearch = null;
        viewFab.setOnClickListener(null);
        viewFab = null;
    }
}
