/*
 * Connects FragmentReportWallet's rcReport field to the rc_report view in the inflated layout, and
 * clears that field again on unbind.
 */
package ir.draritra.sadadMerchant.screens.Wallet.fragment.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.utils.WalletReportListWidget;

public class FragmentReportWallet_ViewBinding implements Unbinder {
  private FragmentReportWallet target;

  public FragmentReportWallet_ViewBinding(FragmentReportWallet target, View source) {
    this.target = target;

    // The lookup throws with the field named in the message if the view is missing or is not a
    // WalletReportListWidget.
    target.rcReport = Utils.findRequiredViewAsType(source, R.id.rc_report, "field 'rcReport'", WalletReportListWidget.class);
  }

  @Override
  public void unbind() {
    FragmentReportWallet target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcReport = null;
  }
}
