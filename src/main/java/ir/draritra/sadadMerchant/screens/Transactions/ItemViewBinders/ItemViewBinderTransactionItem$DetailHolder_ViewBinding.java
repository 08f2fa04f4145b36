package ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Looks up all seventeen views of a transaction row by id. A missing id or wrong view type throws
 * here, so the row layout must contain every one.
 */
public class ItemViewBinderTransactionItem$DetailHolder_ViewBinding implements Unbinder {
  private ItemViewBinderTransactionItem.DetailHolder target;

  public ItemViewBinderTransactionItem$DetailHolder_ViewBinding(ItemViewBinderTransactionItem.DetailHolder target,
      View source) {
    this.target = target;

    // The container whose background expand and collapse animate.
    target.parent = Utils.findRequiredViewAsType(source, 2131231144, "field 'parent'", ViewGroup.class);
    target.arrow = Utils.findRequiredViewAsType(source, 2131231024, "field 'arrow'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, 2131231023, "field 'icon'", ImageView.class);
    target.holder_icon = Utils.findRequiredViewAsType(source, 2131231091, "field 'holder_icon'", ViewGroup.class);
    target.tv_label = Utils.findRequiredViewAsType(source, 2131231448, "field 'tv_label'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, 2131231447, "field 'tv_date'", TextView.class);
    target.holder_amount = Utils.findRequiredViewAsType(source, 2131230938, "field 'holder_amount'", ViewGroup.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, 2131231444, "field 'tv_amount'", TextView.class);
    target.tv_terminal = Utils.findRequiredViewAsType(source, 2131231452, "field 'tv_terminal'", TextView.class);
    target.tv_merchant = Utils.findRequiredViewAsType(source, 2131231449, "field 'tv_merchant'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, 2131231446, "field 'tv_card'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, 2131231445, "field 'tv_bank'", TextView.class);
    target.tv_trace = Utils.findRequiredViewAsType(source, 2131231453, "field 'tv_trace'", TextView.class);
    target.tv_rrn = Utils.findRequiredViewAsType(source, 2131231450, "field 'tv_rrn'", TextView.class);
    target.holder_status = Utils.findRequiredViewAsType(source, 2131230939, "field 'holder_status'", ViewGroup.class);
    target.tv_status = Utils.findRequiredViewAsType(source, 2131231451, "field 'tv_status'", TextView.class);
    // The panel shown and hidden when the row is tapped.
    target.holder_details = Utils.findRequiredViewAsType(source, 2131231086, "field 'holder_details'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ItemViewBinderTransactionItem.DetailHolder target = this.target;
    // A second unbind throws. target is nulled first so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the holder keeps no reference to its views.
    target.parent = null;
    target.arrow = null;
    target.icon = null;
    target.holder_icon = null;
    target.tv_label = null;
    target.tv_date = null;
    target.holder_amount = null;
    target.tv_amount = null;
    target.tv_terminal = null;
    target.tv_merchant = null;
    target.tv_card = null;
    target.tv_bank = null;
    target.tv_trace = null;
    target.tv_rrn = null;
    target.holder_status = null;
    target.tv_status = null;
    target.holder_details = null;
  }
}
