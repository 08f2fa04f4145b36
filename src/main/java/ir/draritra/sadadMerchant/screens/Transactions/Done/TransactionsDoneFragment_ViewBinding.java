/*
 * Connects TransactionsDoneFragment's view fields to the views of its inflated layout;
 * ButterKnife.bind in the fragment's onCreateView creates it. The constructor looks up each id
 * inside source and assigns the matching package-private field. unbind sets the same fields back
 * to null.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Done;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.draritra.sadadMerchant.R;

public class TransactionsDoneFragment_ViewBinding implements Unbinder {
  private TransactionsDoneFragment target;

  @UiThread
  public TransactionsDoneFragment_ViewBinding(TransactionsDoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has another type, and the
    // quoted field name goes into that error message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date,
        "field 'tv_date'", TextView.class);
    target.tv_totalBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalBuyAmount,
        "field 'tv_totalBuyAmount'", TextView.class);
    target.tv_totalBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_totalBuyCount,
        "field 'tv_totalBuyCount'", TextView.class);
    target.tv_totalBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalBillAmount,
        "field 'tv_totalBillAmount'", TextView.class);
    target.tv_totalBillCount = Utils.findRequiredViewAsType(source, R.id.tv_totalBillCount,
        "field 'tv_totalBillCount'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty,
        "field 'tv_empty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'recyclerView'", RecyclerView.class);
    target.holder_loadMore = Utils.findRequiredViewAsType(source, R.id.holder_loadMore,
        "field 'holder_loadMore'", ViewGroup.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry,
        "field 'tv_retry'", TextView.class);
    target.pb_loadMore = Utils.findRequiredViewAsType(source, R.id.pb_loadMore,
        "field 'pb_loadMore'", ProgressBar.class);
    target.fab_filter = Utils.findRequiredViewAsType(source, R.id.fab_filter,
        "field 'fab_filter'", FloatingActionButton.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe,
        "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionsDoneFragment target = this.target;
    // A second unbind throws, because the first one cleared target; target is dropped before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from referencing the destroyed view hierarchy.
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
