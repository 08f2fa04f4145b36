/*
 * Fills a support row holder's fields from its item view: the arrow, the title, the expandable
 * section, the help text and the support icon. unbind nulls them again. Each lookup throws if the
 * layout has no view of that id and type. A second unbind throws IllegalStateException.
 */
package ir.draritra.sadadMerchant.screens.SupportItems;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class SupportItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupportItemsAdapter.ViewHolder target;

  public SupportItemsAdapter$ViewHolder_ViewBinding(SupportItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The holder_more field is looked up under the id ll_more. Field and id have different names,
    // so renaming one does not rename the other.
    target.holder_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'holder_more'", ViewGroup.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.iv_support = Utils.findRequiredViewAsType(source, R.id.iv_support, "field 'iv_support'", ImageView.class);
  }

  @Override
  public void unbind() {
    SupportItemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow = null;
    target.tv_title = null;
    target.holder_more = null;
    target.tv_text = null;
    target.iv_support = null;
  }
}
