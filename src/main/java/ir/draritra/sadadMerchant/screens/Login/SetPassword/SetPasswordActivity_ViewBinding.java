/*
 * Connects SetPasswordActivity's two password fields and its set and skip buttons to the layout's
 * views, and detaches them once in unbind.
 */
package ir.draritra.sadadMerchant.screens.Login.SetPassword;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import ir.draritra.sadadMerchant.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View setButtonView;

  private View skipButtonView;

  /**
   * Looks the views up in the window's decor view, so setContentView must already have run.
   */
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // These required lookups fail at bind time if the id is absent or the view has another type.
    target.et_pass1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'et_pass1'", AppCompatEditText.class);
    target.et_pass2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_pass2, "field 'et_pass2'", AppCompatEditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.setButton, "method 'onClick_Set'");
    setButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Set(clickedView);
      }
    });
    // The local view variable is reused for the skip button; each button keeps its own field so
    // that unbind can clear its listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.skipButton, "method 'onClick_Skip'");
    skipButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick_Skip(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Clearing target first makes a repeated unbind throw, so the cleanup runs exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pass1 = null;
    target.et_pass2 = null;

    setButtonView.setOnClickListener(null);
    setButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
