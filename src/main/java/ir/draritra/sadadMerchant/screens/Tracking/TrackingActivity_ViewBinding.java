/*
 * Looks up the activity's four views by id and stores them in its fields, then clears them again
 * on unbind. Each lookup is required: a missing view, or one of another type, throws with the
 * field's name in the message.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;

public class TrackingActivity_ViewBinding implements Unbinder {
    private TrackingActivity target;

    public TrackingActivity_ViewBinding(TrackingActivity target) {
        // The search starts from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TrackingActivity_ViewBinding(TrackingActivity target, View source) {
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrackingActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.tabLayout = null;
        target.tv_empty = null;
        target.recyclerView = null;
    }
}
