/*
 * Fills DetailHolder's seventeen view fields by id from an inflated transaction detail row, and
 * nulls them again on unbind. Every lookup is required, so a layout missing any id, or holding the
 * wrong view type, fails at construction. Unlike the fragment binding, it attaches no listeners;
 * clicks are set in ItemViewBinderTransactionItem at bind time.
 */
package ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import ir.draritra.sadadMerchant.R;

public class ItemViewBinderTransactionItem$DetailHolder_ViewBinding implements Unbinder {
  private ItemViewBinderTransactionItem.DetailHolder target;

  public ItemViewBinderTransactionItem$DetailHolder_ViewBinding(ItemViewBinderTransactionItem.DetailHolder target,
      View source) {
    this.target = target;

    // Several ids carry a prefix: arrow maps to transaction_arrow and tv_date to
    // transaction_tv_date, so field names and layout ids do not always match.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.transaction_arrow, "field 'arrow'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.transaction_icon, "field 'icon'", ImageView.class);
    target.holder_icon = Utils.findRequiredViewAsType(source, R.id.transaction_holder_icon, "field 'holder_icon'", ViewGroup.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.transaction_tv_date, "field 'tv_date'", TextView.class);
    target.holder_amount = Utils.findRequiredViewAsType(source, R.id.holder_amount, "field 'holder_amount'", ViewGroup.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_terminal = Utils.findRequiredViewAsType(source, R.id.transaction_tv_terminal, "field 'tv_terminal'", TextView.class);
    target.tv_merchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tv_merchant'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_trace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tv_trace'", TextView.class);
    target.tv_rrn = Utils.findRequiredViewAsType(source, R.id.transaction_tv_rrn, "field 'tv_rrn'", TextView.class);
    target.holder_status = Utils.findRequiredViewAsType(source, R.id.holder_status, "field 'holder_status'", ViewGroup.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.transaction_tv_status, "field 'tv_status'", TextView.class);
    // holder_details is the section ItemViewBinderTransactionItem shows or hides when a row
    // expands or collapses.
    target.holder_details = Utils.findRequiredViewAsType(source, R.id.transaction_holder_details, "field 'holder_details'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ItemViewBinderTransactionItem.DetailHolder target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's view references; code must not read them after
    // unbind.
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
