/*
 * Wires each view field of TrackingAllItemsAdapter.ViewHolder to the matching view inside one
 * inflated row, and clears those fields again on unbind. ButterKnife.bind in the ViewHolder
 * constructor finds this class by its name, so the name must keep the Outer$Inner_ViewBinding
 * form. Every lookup uses findRequiredViewAsType, which throws if an id is missing from the row or
 * the view has a different type. A layout that drops one of these ids therefore fails as soon as
 * the holder is created, not later.
 */
package ir.draritra.sadadMerchant.screens.TrackingNew;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class TrackingAllItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private TrackingAllItemsAdapter.ViewHolder target;

  /**
   * The source view is the row root given to ButterKnife.bind. The quoted text in each call names
   * the field in the exception message when its view can't be found or cast.
   */
  @UiThread
  public TrackingAllItemsAdapter$ViewHolder_ViewBinding(TrackingAllItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Several field names differ from their ids, such as tv_track_situation on
    // tv_track_request_status and loading_first on ly_status. Each pair must match the @BindView
    // annotation on the same field in ViewHolder.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'arrow'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_statues, "field 'iv_status'", ImageView.class);
    target.iv_status_first = Utils.findRequiredViewAsType(source, R.id.iv_statues_first, "field 'iv_status_first'", ImageView.class);
    target.tv_status_first = Utils.findRequiredViewAsType(source, R.id.tv_status_first, "field 'tv_status_first'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_iban = Utils.findRequiredViewAsType(source, R.id.tv_iban, "field 'tv_iban'", TextView.class);
    target.tv_rrn = Utils.findRequiredViewAsType(source, R.id.tv_rrn, "field 'tv_rrn'", TextView.class);
    target.tv_track_situation = Utils.findRequiredViewAsType(source, R.id.tv_track_request_status, "field 'tv_track_situation'", TextView.class);
    target.tv_terminal = Utils.findRequiredViewAsType(source, R.id.tv_terminal, "field 'tv_terminal'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_terminal_request_type = Utils.findRequiredViewAsType(source, R.id.tv_track_request_type, "field 'tv_terminal_request_type'", TextView.class);
    target.tv_track_state = Utils.findRequiredViewAsType(source, R.id.tv_track_request_value, "field 'tv_track_state'", TextView.class);
    target.tv_title_service = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tv_title_service'", TextView.class);
    target.tv_title_merchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant_title, "field 'tv_title_merchant'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_conflict_description, "field 'tv_description'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_info'", TextView.class);
    // These views are fetched as ViewGroup, so the layout elements behind these ids must be
    // containers; a plain View there throws at bind time.
    target.holder_details = Utils.findRequiredViewAsType(source, R.id.holder_details, "field 'holder_details'", ViewGroup.class);
    target.loading_first = Utils.findRequiredViewAsType(source, R.id.ly_status, "field 'loading_first'", ViewGroup.class);
    target.loading_second = Utils.findRequiredViewAsType(source, R.id.ly_status_tracking, "field 'loading_second'", ViewGroup.class);
    target.holder_done = Utils.findRequiredViewAsType(source, R.id.holder_done, "field 'holder_done'", ViewGroup.class);
    target.holder_request_tracking = Utils.findRequiredViewAsType(source, R.id.ly_request, "field 'holder_request_tracking'", ViewGroup.class);
    target.holder_title_description = Utils.findRequiredViewAsType(source, R.id.ly_description, "field 'holder_title_description'", ViewGroup.class);
    target.holder_title_info = Utils.findRequiredViewAsType(source, R.id.ly_info, "field 'holder_title_info'", ViewGroup.class);
    target.holder_situation = Utils.findRequiredViewAsType(source, R.id.ly_situation, "field 'holder_situation'", ViewGroup.class);
    target.holder_iban = Utils.findRequiredViewAsType(source, R.id.ly_track_iban, "field 'holder_iban'", ViewGroup.class);
    target.holder_request_type = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'holder_request_type'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingAllItemsAdapter.ViewHolder target = this.target;
    // A second call throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so the holder is no longer reachable through it.
    this.target = null;

    // Every field set in the constructor is cleared here, so the two lists must stay in step
    // whenever a binding is added or removed.
    target.arrow = null;
    target.iv_status = null;
    target.iv_status_first = null;
    target.tv_status_first = null;
    target.iv_icon = null;
    target.tv_iban = null;
    target.tv_rrn = null;
    target.tv_track_situation = null;
    target.tv_terminal = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_terminal_request_type = null;
    target.tv_track_state = null;
    target.tv_title_service = null;
    target.tv_title_merchant = null;
    target.tv_description = null;
    target.tv_info = null;
    target.holder_details = null;
    target.loading_first = null;
    target.loading_second = null;
    target.holder_done = null;
    target.holder_request_tracking = null;
    target.holder_title_description = null;
    target.holder_title_info = null;
    target.holder_situation = null;
    target.holder_iban = null;
    target.holder_request_type = null;
  }
}
