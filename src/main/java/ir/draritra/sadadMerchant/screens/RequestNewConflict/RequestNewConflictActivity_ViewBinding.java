/*
 * Connects RequestNewConflictActivity's view fields to the layout and routes taps on the date
 * holder, time holder and send button to onClick_date, onClick_hour and onClick_send. Construction
 * looks up each view by id under the given root, which is the activity's decor view by default. It
 * fails if a required view is absent or of the wrong type. The three clickable views are kept so
 * unbind can detach their listeners after nulling the activity's fields. unbind works once and
 * throws on a second call.
 */
package ir.draritra.sadadMerchant.screens.RequestNewConflict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class RequestNewConflictActivity_ViewBinding implements Unbinder {
  private RequestNewConflictActivity target;

  private View viewHolderDate;

  private View viewHolderTime;

  private View viewSend;

  public RequestNewConflictActivity_ViewBinding(RequestNewConflictActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RequestNewConflictActivity_ViewBinding(final RequestNewConflictActivity target,
      View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.holder_terminals = Utils.findRequiredViewAsType(source, R.id.holder_terminals, "field 'holder_terminals'", ViewGroup.class);
    target.sp_terminals = Utils.findRequiredViewAsType(source, R.id.sp_terminals, "field 'sp_terminals'", AppCompatSpinner.class);
    // Looks this view up once and keeps it, because it both fills a field and carries a click
    // listener.
    view = Utils.findRequiredView(source, R.id.holder_date, "field 'holder_date' and method 'onClick_date'");
    target.holder_date = Utils.castView(view, R.id.holder_date, "field 'holder_date'", ViewGroup.class);
    viewHolderDate = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, which also
    // limits repeated taps on send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_date(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_time, "field 'holder_time' and method 'onClick_hour'");
    target.holder_time = Utils.castView(view, R.id.holder_time, "field 'holder_time'", ViewGroup.class);
    viewHolderTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_hour(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_trace = Utils.findRequiredViewAsType(source, R.id.et_trace, "field 'et_trace'", AppCompatEditText.class);
    target.et_rrn = Utils.findRequiredViewAsType(source, R.id.et_rrn, "field 'et_rrn'", AppCompatEditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'll_send' and method 'onClick_send'");
    target.ll_send = Utils.castView(view, R.id.ll_send, "field 'll_send'", ViewGroup.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_send(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestNewConflictActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.holder_terminals = null;
    target.sp_terminals = null;
    target.holder_date = null;
    target.tv_date = null;
    target.holder_time = null;
    target.tv_time = null;
    target.et_trace = null;
    target.et_rrn = null;
    target.et_description = null;
    target.ll_send = null;

    // Removing the listeners stops the retained views from calling into the cleared activity.
    viewHolderDate.setOnClickListener(null);
    viewHolderDate = null;
    viewHolderTime.setOnClickListener(null);
    viewHolderTime = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
