/*
 * Binds the single TextView of a date row holder by id and clears it on unbind.
 */
package ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import ir.draritra.sadadMerchant.R;

public class ItemViewBinderTransactionDate$DateHolder_ViewBinding implements Unbinder {
  private ItemViewBinderTransactionDate.DateHolder target;

  public ItemViewBinderTransactionDate$DateHolder_ViewBinding(
      ItemViewBinderTransactionDate.DateHolder target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.textView or that view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemViewBinderTransactionDate.DateHolder target = this.target;
    // unbind runs once: target is nulled on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
