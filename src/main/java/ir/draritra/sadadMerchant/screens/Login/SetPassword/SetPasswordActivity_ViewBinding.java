package ir.draritra.sadadMerchant.screens.Login.SetPassword;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import ir.draritra.sadadMerchant.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View setButtonView;

  private View skipButtonView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_pass1 = butterknife.c.c_2.b(source, R.id.et_pass1, "field 'et_pass1'", AppCompatEditText.class);
    target.et_pass2 = butterknife.c.c_2.b(source, R.id.et_pass2, "field 'et_pass2'", AppCompatEditText.class);
    view = butterknife.c.c_2.a(source, R.id.setButton, "method 'onClick_Set'");
    setButtonView = view;
    view.setOnClickListener(new butterknife.c.b_2() {
      @Override
      public void a(View clickedView) {
        target.onClick_Set(clickedView);
      }
    });
    view = butterknife.c.c_2.a(source, R.id.skipButton, "method 'onClick_Skip'");
    skipButtonView = view;
    view.setOnClickListener(new butterknife.c.b_2() {
      @Override
      public void a(View clickedView) {
        target.onClick_Skip(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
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
