/*
 * Assigns WalletActivity's tab, pager and refresh-layout fields from the layout by id, and clears
 * them again on unbind. The one-argument constructor searches under the window's decor view. Each
 * findRequiredViewAsType lookup throws if the id is absent or the view is not of the expected
 * class.
 */
package ir.draritra.sadadMerchant.screens.Wallet;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.tabWallet = Utils.findRequiredViewAsType(source, R.id.tabWallet, "field 'tabWallet'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabWallet = null;
    target.viewPager = null;
    target.swipeToRefresh = null;
  }
}
