/*
 * Wires each view field of an ItemViewBinderConflict.ConflictHolder to its child view in an
 * inflated conflict row, and clears those fields again later. ButterKnife.bind, called from the
 * holder's constructor, finds this class by the holder's name and runs its constructor with the
 * row's root view. unbind then drops the references, so the holder no longer keeps the row's views
 * alive.
 */
package ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class ItemViewBinderConflict$ConflictHolder_ViewBinding implements Unbinder {
  private ItemViewBinderConflict.ConflictHolder target;

  /**
   * Each lookup searches source by id and casts the view to the given type. ButterKnife throws
   * IllegalStateException naming the quoted field if an id is absent, so the conflict layout must
   * define all fourteen ids.
   */
  public ItemViewBinderConflict$ConflictHolder_ViewBinding(ItemViewBinderConflict.ConflictHolder target,
      View source) {
    this.target = target;

    // vg_parent is the only id here without the conflict prefix. It is the view whose background
    // color the binder sets and animates.
    target.parent = Utils.findRequiredViewAsType(source, R.id.vg_parent, "field 'parent'", ViewGroup.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.iv_conflict_arrow, "field 'arrow'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_conflict_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_conflict_status, "field 'tv_status'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_conflict_icon, "field 'icon'", ImageView.class);
    target.holder_icon = Utils.findRequiredViewAsType(source, R.id.vg_conflict_holder_icon, "field 'holder_icon'", ViewGroup.class);
    target.tv_rrn = Utils.findRequiredViewAsType(source, R.id.tv_conflict_rrn, "field 'tv_rrn'", TextView.class);
    target.tv_terminal = Utils.findRequiredViewAsType(source, R.id.tv_conflict_terminal, "field 'tv_terminal'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_conflict_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_conflict_time, "field 'tv_time'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_conflict_info, "field 'tv_info'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_conflict_description, "field 'tv_description'", TextView.class);
    target.holder_done = Utils.findRequiredViewAsType(source, R.id.vg_conflict_holder_done, "field 'holder_done'", ViewGroup.class);
    target.holder_details = Utils.findRequiredViewAsType(source, R.id.vg_conflict_details, "field 'holder_details'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ItemViewBinderConflict.ConflictHolder target = this.target;
    // The field is nulled before any view is cleared, so a second unbind call finds null here and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.arrow = null;
    target.iv_status = null;
    target.tv_status = null;
    target.icon = null;
    target.holder_icon = null;
    target.tv_rrn = null;
    target.tv_terminal = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_info = null;
    target.tv_description = null;
    target.holder_done = null;
    target.holder_details = null;
  }
}
