/*
 * Looks up the five views that FragmentWithdrawWallet uses in its inflated layout and assigns them
 * to the fragment's fields. On unbind it nulls those fields and drops the fragment reference.
 */
package ir.draritra.sadadMerchant.screens.Wallet.fragment.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class FragmentWithdrawWallet_ViewBinding implements Unbinder {
  private FragmentWithdrawWallet target;

  public FragmentWithdrawWallet_ViewBinding(FragmentWithdrawWallet target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw with the field named in the
    // message. The fields are assigned in this order, so a failure leaves the later fields unset.
    target.sp_accounts = Utils.findRequiredViewAsType(source, R.id.sp_accounts, "field 'sp_accounts'", AppCompatSpinner.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentWithdrawWallet target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the fragment's references to the views of the layout it was
    // bound to.
    target.sp_accounts = null;
    target.tvAmount = null;
    target.tvPoint = null;
    target.edtAmount = null;
    target.btnContinue = null;
  }
}
