/*
 * Fills the activity's four view fields by finding each required view by id under a source view,
 * and clears them again on unbind.
 */
package ir.draritra.sadadMerchant.screens.TrackingNew;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;

public class TrackingNewActivity_ViewBinding implements Unbinder {
    private TrackingNewActivity target;

    public TrackingNewActivity_ViewBinding(TrackingNewActivity target) {
        // With no source given, lookups start from the window's decor view, so setContentView must
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    public TrackingNewActivity_ViewBinding(TrackingNewActivity target, View source) {
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrackingNewActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.tabLayout = null;
        target.tv_empty = null;
        target.recyclerView = null;
    }
}
