/*
 * Connects EnterPasswordActivity's fields and its set-button click to the views of its layout, and
 * undoes this once in unbind.
 */
package ir.draritra.sadadMerchant.screens.Login.EnterPassword;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import ir.draritra.sadadMerchant.R;

public class EnterPasswordActivity_ViewBinding implements Unbinder {
  private EnterPasswordActivity target;

  private View setButtonView;

  /**
   * Searches the whole window through its decor view, so it must run after setContentView.
   */
  public EnterPasswordActivity_ViewBinding(EnterPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterPasswordActivity_ViewBinding(final EnterPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here, and the quoted
    // text names the member involved.
    target.et_pass = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", AppCompatEditText.class);
    target.holder_fingerPrint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.holder_fingerPrint, "field 'holder_fingerPrint'", ViewGroup.class);
    target.iv_fingerPrint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_fingerPrint, "field 'iv_fingerPrint'", ImageView.class);
    target.iv_fingerPrint_success = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_fingerPrint_success, "field 'iv_fingerPrint_success'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_set_password, "method 'onClick_Set'");
    setButtonView = view;
    // The debouncing listener collapses rapid repeated taps before they reach onClick_Set.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Set(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EnterPasswordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pass = null;
    target.holder_fingerPrint = null;
    target.iv_fingerPrint = null;
    target.iv_fingerPrint_success = null;

    setButtonView.setOnClickListener(null);
    setButtonView = null;
  }
}
