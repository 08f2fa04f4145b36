/*
 * Fills the seven view fields of a report row holder from the row layout by id, and nulls them
 * again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing from
 * the row or the view is not of the given class, so the layout has to contain all seven. unbind
 * works only once. It clears its target reference first, so a second call throws
 * IllegalStateException.
 */
package ir.draritra.sadadMerchant.screens.Wallet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class WalletReportWidgetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletReportWidgetAdapter.ViewHolder target;

  public WalletReportWidgetAdapter$ViewHolder_ViewBinding(WalletReportWidgetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_list_item_wallet_reports_amount, "field 'tvAmount'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", AppCompatImageView.class);
    target.icTrash = Utils.findRequiredViewAsType(source, R.id.ic_trash, "field 'icTrash'", AppCompatImageView.class);
    target.tvRRN = Utils.findRequiredViewAsType(source, R.id.tv_list_item_wallet_reports_rrn, "field 'tvRRN'", TextView.class);
    // tvRRNTitle is bound to R.id.tv_saman, and the adapter shows and hides it together with
    // tvRRN.
    target.tvRRNTitle = Utils.findRequiredViewAsType(source, R.id.tv_saman, "field 'tvRRNTitle'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_list_item_wallet_reports_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_list_item_wallet_reports_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletReportWidgetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.ivShare = null;
    target.icTrash = null;
    target.tvRRN = null;
    target.tvRRNTitle = null;
    target.tvPaymentType = null;
    target.tvDate = null;
  }
}
