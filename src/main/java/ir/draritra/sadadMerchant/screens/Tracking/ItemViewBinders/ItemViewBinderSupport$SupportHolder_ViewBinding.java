/*
 * Wires each view field of a SupportHolder to its widget in the inflated support row, and clears
 * those fields again on unbind. The constructor looks up fourteen views by id in the given source
 * view. Each view must exist and have the named type, and is stored on the holder. unbind nulls
 * the same fields so the holder stops referencing those widgets. ButterKnife.bind in the holder's
 * constructor is what creates this object.
 */
package ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import ir.draritra.sadadMerchant.R;

public class ItemViewBinderSupport$SupportHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is kept only so unbind can reach it, and it becomes null once unbind
   * has run.
   */
  private ItemViewBinderSupport.SupportHolder target;

  public ItemViewBinderSupport$SupportHolder_ViewBinding(ItemViewBinderSupport.SupportHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the layout must carry all of these ids. parent uses the shared id
    // R.id.parent, and most other ids carry a support_ prefix; tv_info, tv_description and
    // holder_done do not.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.support_arrow, "field 'arrow'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.support_iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.support_tv_status, "field 'tv_status'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.support_icon, "field 'icon'", ImageView.class);
    target.holder_icon = Utils.findRequiredViewAsType(source, R.id.support_holder_icon, "field 'holder_icon'", ViewGroup.class);
    target.tv_rrn = Utils.findRequiredViewAsType(source, R.id.support_tv_rrn, "field 'tv_rrn'", TextView.class);
    target.tv_terminal = Utils.findRequiredViewAsType(source, R.id.support_tv_terminal, "field 'tv_terminal'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.support_tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.support_tv_time, "field 'tv_time'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.holder_done = Utils.findRequiredViewAsType(source, R.id.holder_done, "field 'holder_done'", ViewGroup.class);
    target.holder_details = Utils.findRequiredViewAsType(source, R.id.support_holder_details, "field 'holder_details'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Clears this.target before nulling the fields, so a second unbind call hits the null check
    // and throws instead of running twice.
    ItemViewBinderSupport.SupportHolder target = this.target;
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
