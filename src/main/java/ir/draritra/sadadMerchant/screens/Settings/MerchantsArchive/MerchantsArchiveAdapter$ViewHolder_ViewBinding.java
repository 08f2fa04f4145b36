/*
 * Fills a merchant row holder's seven view fields from the row's inflated view and clears them
 * again on unbind. The constructor must run before the adapter touches any of these fields,
 * because the holder's own constructor uses recyclerView straight after binding.
 */
package ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class MerchantsArchiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantsArchiveAdapter.ViewHolder target;

  public MerchantsArchiveAdapter$ViewHolder_ViewBinding(MerchantsArchiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row container's id is R.id.parent. The adapter animates this view's background color.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.holder_icon = Utils.findRequiredViewAsType(source, R.id.holder_icon, "field 'holder_icon'", ViewGroup.class);
    target.tv_merchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tv_merchant'", TextView.class);
    target.holder_details = Utils.findRequiredViewAsType(source, R.id.holder_details, "field 'holder_details'", ViewGroup.class);
    // The field name differs from its id: recyclerView is found by R.id.merchant_recyclerView, the
    // nested list of terminals.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.merchant_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MerchantsArchiveAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.arrow = null;
    target.icon = null;
    target.holder_icon = null;
    target.tv_merchant = null;
    target.holder_details = null;
    target.recyclerView = null;
  }
}
