/*
 * Binds the fragment's view fields to views in the inflated layout by id, and clears them again on
 * unbind. ButterKnife creates it from the fragment's bind call in onCreateView.
 * findRequiredViewAsType throws when a view is missing or has another type, so every id listed
 * here must exist in the layout with the matching type.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Pending;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.draritra.sadadMerchant.R.id;

public class TransactionsPendingFragment_ViewBinding implements Unbinder {
  private TransactionsPendingFragment target;

  public TransactionsPendingFragment_ViewBinding(TransactionsPendingFragment target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, id.tv_date, "field 'tv_date'", TextView.class);
    // The ids tv_totalBuyAmout, tv_totalBillAmout and recycleview are spelled differently from
    // their fields; they must match the layout ids exactly as written.
    target.tv_totalBuyAmount = Utils.findRequiredViewAsType(source, id.tv_totalBuyAmout, "field 'tv_totalBuyAmount'", TextView.class);
    target.tv_totalBuyCount = Utils.findRequiredViewAsType(source, id.tv_totalBuyCount, "field 'tv_totalBuyCount'", TextView.class);
    target.tv_totalBillAmount = Utils.findRequiredViewAsType(source, id.tv_totalBillAmout, "field 'tv_totalBillAmount'", TextView.class);
    target.tv_totalBillCount = Utils.findRequiredViewAsType(source, id.tv_totalBillCount, "field 'tv_totalBillCount'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, id.tv_empty, "field 'tv_empty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.holder_loadMore = Utils.findRequiredViewAsType(source, id.holder_loadMore, "field 'holder_loadMore'", ViewGroup.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, id.tv_retry, "field 'tv_retry'", TextView.class);
    target.pb_loadMore = Utils.findRequiredViewAsType(source, id.pb_loadMore, "field 'pb_loadMore'", ProgressBar.class);
    target.fab_filter = Utils.findRequiredViewAsType(source, id.fab_filter, "field 'fab_filter'", FloatingActionButton.class);
    target.swipe = Utils.findRequiredViewAsType(source, id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TransactionsPendingFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view hierarchy; fragment
    // code that touches these fields after unbind gets null.
    target.tv_date = null;
    target.tv_totalBuyAmount = null;
    target.tv_totalBuyCount = null;
    target.tv_totalBillAmount = null;
    target.tv_totalBillCount = null;
    target.tv_empty = null;
    target.recyclerView = null;
    target.holder_loadMore = null;
    target.tv_retry = null;
    target.pb_loadMore = null;
    target.fab_filter = null;
    target.swipe = null;
  }
}
