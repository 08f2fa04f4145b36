/*
 * Finds the archive screen's container, merchant list and empty-state text in the activity's
 * window and stores them in the activity's fields. unbind sets those fields back to null.
 */
package ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class MerchantsArchiveActivity_ViewBinding implements Unbinder {
  private MerchantsArchiveActivity target;

  public MerchantsArchiveActivity_ViewBinding(MerchantsArchiveActivity target) {
    // With no view given, the window's decor view is the root to search, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantsArchiveActivity_ViewBinding(MerchantsArchiveActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or is not of the requested type, rather than
    // leaving a null field.
    target.parent = Utils.findRequiredViewAsType(source, R.id.archive_parent, "field 'parent'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.archive_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantsArchiveActivity target = this.target;
    // A second unbind is refused, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.recyclerView = null;
    target.tv_empty = null;
  }
}
