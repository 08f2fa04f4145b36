/*
 * Wires FilterTransactionsFragment's views from an inflated layout into its fields, and routes
 * clicks on six views to its handler methods. The constructor looks up each id in the source view.
 * It keeps the clickable views in its own fields so that unbind can detach their listeners. unbind
 * clears every fragment field and listener, and it may run only once per binding.
 */
package ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ir.draritra.sadadMerchant.R;

public class FilterTransactionsFragment_ViewBinding implements Unbinder {
  private FilterTransactionsFragment target;

  /**
   * Views that carry click listeners are held here so unbind can remove them; btn_apply is held
   * only in viewApply, not on the fragment.
   */
  private View viewAdvanced;

  private View viewDateFrom;

  private View viewDateTo;

  private View viewHourFrom;

  private View viewHourTo;

  private View viewApply;

  /**
   * Each required lookup throws if its id is missing or has the wrong type, so a layout change
   * that drops an id fails here, at bind time.
   */
  public FilterTransactionsFragment_ViewBinding(final FilterTransactionsFragment target, View source) {
    this.target = target;

    View view;
    target.sp_cats = Utils.findRequiredViewAsType(source, R.id.sp_cats, "field 'sp_cats'", AppCompatSpinner.class);
    // One lookup serves both the field and the click handler; the description string names both in
    // any error message.
    view = Utils.findRequiredView(source, R.id.btn_advanced, "field 'btn_advanced' and method 'onClick_Advanced'");
    target.btn_advanced = Utils.castView(view, R.id.btn_advanced, "field 'btn_advanced'", ViewGroup.class);
    viewAdvanced = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on the
    // toggle reaches onClick_Advanced only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Advanced(v);
      }
    });
    target.holder_advanced = Utils.findRequiredViewAsType(source, R.id.holder_advanced, "field 'holder_advanced'", ViewGroup.class);
    target.iv_advanced_arrow = Utils.findRequiredViewAsType(source, R.id.iv_advanced_arrow, "field 'iv_advanced_arrow'", ImageView.class);
    target.sp_accounts = Utils.findRequiredViewAsType(source, R.id.sp_accounts, "field 'sp_accounts'", AppCompatSpinner.class);
    // The field sp_merchants is bound to the layout id filter_sp_merchants, not to an id named
    // sp_merchants.
    target.sp_merchants = Utils.findRequiredViewAsType(source, R.id.filter_sp_merchants, "field 'sp_merchants'", AppCompatSpinner.class);
    target.sp_terminals = Utils.findRequiredViewAsType(source, R.id.sp_terminals, "field 'sp_terminals'", AppCompatSpinner.class);
    target.sp_types = Utils.findRequiredViewAsType(source, R.id.sp_types, "field 'sp_types'", AppCompatSpinner.class);
    target.et_amountFrom = Utils.findRequiredViewAsType(source, R.id.et_amountFrom, "field 'et_amountFrom'", EditText.class);
    target.et_amountTo = Utils.findRequiredViewAsType(source, R.id.et_amountTo, "field 'et_amountTo'", EditText.class);
    // Each date and hour entry binds a clickable holder with its own handler, plus a separate
    // TextView field bound right after it.
    view = Utils.findRequiredView(source, R.id.holder_dateFrom, "field 'holder_dateFrom' and method 'onClick_dateFrom'");
    target.holder_dateFrom = Utils.castView(view, R.id.holder_dateFrom, "field 'holder_dateFrom'", ViewGroup.class);
    viewDateFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_dateFrom(v);
      }
    });
    target.tv_dateFrom = Utils.findRequiredViewAsType(source, R.id.tv_dateFrom, "field 'tv_dateFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_dateTo, "field 'holder_dateTo' and method 'onClick_dateTo'");
    target.holder_dateTo = Utils.castView(view, R.id.holder_dateTo, "field 'holder_dateTo'", ViewGroup.class);
    viewDateTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_dateTo(v);
      }
    });
    target.tv_dateTo = Utils.findRequiredViewAsType(source, R.id.tv_dateTo, "field 'tv_dateTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_hourFrom, "field 'holder_hourFrom' and method 'onClick_hourFrom'");
    target.holder_hourFrom = Utils.castView(view, R.id.holder_hourFrom, "field 'holder_hourFrom'", ViewGroup.class);
    viewHourFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_hourFrom(v);
      }
    });
    target.tv_hourFrom = Utils.findRequiredViewAsType(source, R.id.tv_hourFrom, "field 'tv_hourFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_hourTo, "field 'holder_hourTo' and method 'onClick_hourTo'");
    target.holder_hourTo = Utils.castView(view, R.id.holder_hourTo, "field 'holder_hourTo'", ViewGroup.class);
    viewHourTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_hourTo(v);
      }
    });
    target.tv_hourTo = Utils.findRequiredViewAsType(source, R.id.tv_hourTo, "field 'tv_hourTo'", TextView.class);
    // btn_apply has no fragment field; it is looked up only to attach onClick_Apply.
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onClick_Apply'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Apply(v);
      }
    });
  }

  @Override
  public void unbind() {
    FilterTransactionsFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's view references; the fragment must not touch
    // these fields after unbind.
    target.sp_cats = null;
    target.btn_advanced = null;
    target.holder_advanced = null;
    target.iv_advanced_arrow = null;
    target.sp_accounts = null;
    target.sp_merchants = null;
    target.sp_terminals = null;
    target.sp_types = null;
    target.et_amountFrom = null;
    target.et_amountTo = null;
    target.holder_dateFrom = null;
    target.tv_dateFrom = null;
    target.holder_dateTo = null;
    target.tv_dateTo = null;
    target.holder_hourFrom = null;
    target.tv_hourFrom = null;
    target.holder_hourTo = null;
    target.tv_hourTo = null;

    // Listeners are detached before the held views are dropped, so these views no longer call into
    // the fragment.
    viewAdvanced.setOnClickListener(null);
    viewAdvanced = null;
    viewDateFrom.setOnClickListener(null);
    viewDateFrom = null;
    viewDateTo.setOnClickListener(null);
    viewDateTo = null;
    viewHourFrom.setOnClickListener(null);
    viewHourFrom = null;
    viewHourTo.setOnClickListener(null);
    viewHourTo = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
