/*
 * Binds a terminal row holder's single text view from its item view, and clears it on unbind. A
 * second unbind throws because target is already null.
 */
package ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class MerchantsArchiveTerminalsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantsArchiveTerminalsAdapter.ViewHolder target;

  public MerchantsArchiveTerminalsAdapter$ViewHolder_ViewBinding(
      MerchantsArchiveTerminalsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at once if the row layout lacks R.id.tv_terminal or it is not a TextView.
    target.tv_terminal = Utils.findRequiredViewAsType(source, R.id.tv_terminal, "field 'tv_terminal'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantsArchiveTerminalsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_terminal = null;
  }
}
