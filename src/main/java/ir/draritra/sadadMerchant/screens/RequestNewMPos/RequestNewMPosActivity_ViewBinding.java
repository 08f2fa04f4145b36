/*
 * Connects RequestNewMPosActivity's form fields to the views of its layout and forwards clicks on
 * eight of those views to the activity's handlers. The constructor looks up every required view
 * under one root view, assigns it to the matching activity field, and gives each clickable view a
 * debounced listener. The clickable views are also stored in this object's own fields so that
 * unbind can later take their listeners off. Construction must finish before the activity reads
 * any bound field. unbind undoes it once by nulling every activity field and clearing those
 * listeners.
 */
package ir.draritra.sadadMerchant.screens.RequestNewMPos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ir.draritra.sadadMerchant.R;

/**
 * Implements ButterKnife's Unbinder so the activity can release every bound view through a single
 * unbind call.
 */
public class RequestNewMPosActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private RequestNewMPosActivity target;

  /**
   * One view per listener set in the constructor, kept only so unbind can reach the same instances
   * and clear their listeners.
   */
  private View view2131230969;
  private View view2131231173;
  private View view2131230968;
  private View view2131231172;
  private View view2131230918;
  private View view2131230919;
  private View view2131230914;
  private View view2131231095;

  /**
   * Searches from the window's decor view, so an id anywhere in the activity's content is found;
   * the content view must already be set, or the first required lookup fails.
   */
  public RequestNewMPosActivity_ViewBinding(RequestNewMPosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root. Each required lookup fails with its quoted description when
   * the id is absent or the view has another type, so a layout that loses one of these ids breaks
   * at bind time instead of leaving a null field behind.
   */
  public RequestNewMPosActivity_ViewBinding(final RequestNewMPosActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first fetched untyped and then cast, so one
    // instance can be both stored in a field and given a listener.
    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.mpos_parent, "field 'parent'", ViewGroup.class);
    target.holder_terminals = Utils.findRequiredViewAsType(source, R.id.holder_terminals, "field 'holder_terminals'", ViewGroup.class);
    target.sp_merchants = Utils.findRequiredViewAsType(source, R.id.mpos_sp_merchants, "field 'sp_merchants'", AppCompatSpinner.class);
    target.sp_Ibans = Utils.findRequiredViewAsType(source, R.id.sp_Ibans, "field 'sp_Ibans'", AppCompatSpinner.class);
    target.sp_address = Utils.findRequiredViewAsType(source, R.id.sp_address, "field 'sp_address'", AppCompatSpinner.class);
    target.sp_province = Utils.findRequiredViewAsType(source, R.id.sp_province, "field 'sp_province'", AppCompatSpinner.class);
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", AppCompatSpinner.class);
    target.sp_deviceType = Utils.findRequiredViewAsType(source, R.id.sp_deviceType, "field 'sp_deviceType'", AppCompatSpinner.class);
    target.sp_deviceFeat = Utils.findRequiredViewAsType(source, R.id.sp_deviceFeat, "field 'sp_deviceFeat'", AppCompatSpinner.class);
    target.sp_ipg_enamad_status = Utils.findRequiredViewAsType(source, R.id.sp_ipg_enamad_status, "field 'sp_ipg_enamad_status'", AppCompatSpinner.class);
    target.sp_ipg_enamad_organ = Utils.findRequiredViewAsType(source, R.id.sp_ipg_enamad_organ, "field 'sp_ipg_enamad_organ'", AppCompatSpinner.class);
    target.sp_ipg_platform = Utils.findRequiredViewAsType(source, R.id.sp_ipg_platform, "field 'sp_ipg_platform'", AppCompatSpinner.class);
    target.sp_region = Utils.findRequiredViewAsType(source, R.id.sp_region, "field 'sp_region'", AppCompatSpinner.class);
    target.holder_new_address = Utils.findRequiredViewAsType(source, R.id.holder_new_address, "field 'holder_new_address'", ViewGroup.class);
    // The description names both the field and the method, so an error for a missing id reports
    // both uses of that view.
    view = Utils.findRequiredView(source, R.id.tv_terminalPos, "field 'holder_pos_type' and method 'OnClick_RB'");
    target.holder_pos_type = Utils.castView(view, R.id.tv_terminalPos, "field 'holder_pos_type'", ViewGroup.class);
    view2131230969 = view;
    // Debounced, so a fast double tap is meant to reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_RB(p0);
      }
    });
    // The POS holder and radio button, and the two IPG views after them, all call OnClick_RB; the
    // handler gets the clicked view as its argument, which is the only thing that tells the four
    // apart.
    view = Utils.findRequiredView(source, R.id.rb_terminalPos, "field 'rb_pos' and method 'OnClick_RB'");
    target.rb_pos = Utils.castView(view, R.id.rb_terminalPos, "field 'rb_pos'", AppCompatRadioButton.class);
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_RB(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminalIpg, "field 'holder_ipg_type' and method 'OnClick_RB'");
    target.holder_ipg_type = Utils.castView(view, R.id.tv_terminalIpg, "field 'holder_ipg_type'", ViewGroup.class);
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_RB(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_terminalIpg, "field 'rb_ipg' and method 'OnClick_RB'");
    target.rb_ipg = Utils.castView(view, R.id.rb_terminalIpg, "field 'rb_ipg'", AppCompatRadioButton.class);
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_RB(p0);
      }
    });
    // Each of the from, to and deadline holders has its own handler, while the text view next to
    // each is bound only as a field.
    view = Utils.findRequiredView(source, R.id.holder_dateFrom, "field 'holder_dateFrom' and method 'onClick_dateFrom'");
    target.holder_dateFrom = Utils.castView(view, R.id.holder_dateFrom, "field 'holder_dateFrom'", ViewGroup.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_dateFrom(p0);
      }
    });
    target.tv_dateFrom = Utils.findRequiredViewAsType(source, R.id.tv_dateFrom, "field 'tv_dateFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_dateTo, "field 'holder_dateTo' and method 'onClick_dateTo'");
    target.holder_dateTo = Utils.castView(view, R.id.holder_dateTo, "field 'holder_dateTo'", ViewGroup.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_dateTo(p0);
      }
    });
    target.tv_dateTo = Utils.findRequiredViewAsType(source, R.id.tv_dateTo, "field 'tv_dateTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_date_deadline, "field 'holder_date_deadline' and method 'onClickDateDeadLineEnamad'");
    target.holder_date_deadline = Utils.castView(view, R.id.holder_date_deadline, "field 'holder_date_deadline'", ViewGroup.class);
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateDeadLineEnamad(p0);
      }
    });
    target.tvDateDeadLine = Utils.findRequiredViewAsType(source, R.id.tvDateDeadLine, "field 'tvDateDeadLine'", TextView.class);
    // The send holder is the last clickable view; all views bound after it have no listener, so
    // unbind only has to null their fields.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'll_send' and method 'onClick_send'");
    target.ll_send = Utils.castView(view, R.id.ll_send, "field 'll_send'", ViewGroup.class);
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_send(p0);
      }
    });
    // Text inputs that the activity reads from its fields; nothing here attaches listeners to
    // them.
    target.editTextCountDevice = Utils.findRequiredViewAsType(source, R.id.editTextCountDevice, "field 'editTextCountDevice'", AppCompatEditText.class);
    target.editTextSiteAddress = Utils.findRequiredViewAsType(source, R.id.editTextSiteAddress, "field 'editTextSiteAddress'", AppCompatEditText.class);
    target.editTextIpgIP = Utils.findRequiredViewAsType(source, R.id.editTextIpgIP, "field 'editTextIpgIP'", AppCompatEditText.class);
    target.editTextIpgPort = Utils.findRequiredViewAsType(source, R.id.editTextIpgPort, "field 'editTextIpgPort'", AppCompatEditText.class);
    target.editTextIpgEmail = Utils.findRequiredViewAsType(source, R.id.editTextIpgEmail, "field 'editTextIpgEmail'", AppCompatEditText.class);
    target.editTextPostCode = Utils.findRequiredViewAsType(source, R.id.editTextPostCode, "field 'editTextPostCode'", AppCompatEditText.class);
    target.editTextNewAddress = Utils.findRequiredViewAsType(source, R.id.editTextNewAddress, "field 'editTextNewAddress'", AppCompatEditText.class);
    target.editTextPlate = Utils.findRequiredViewAsType(source, R.id.editTextPlate, "field 'editTextPlate'", AppCompatEditText.class);
    target.editTextBinNo = Utils.findRequiredViewAsType(source, R.id.editTextBinNo, "field 'editTextBinNo'", AppCompatEditText.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editTextMobile, "field 'editTextMobile'", AppCompatEditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", AppCompatEditText.class);
    target.editTextStoreName = Utils.findRequiredViewAsType(source, R.id.editTextStoreName, "field 'editTextStoreName'", AppCompatEditText.class);
    target.tvDeviceFeat = Utils.findRequiredViewAsType(source, R.id.tvDeviceFeat, "field 'tvDeviceFeat'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of unbind can still reach the
    // activity.
    RequestNewMPosActivity target = this.target;
    // unbind may run once per binding; the null left by the first call makes any later call throw
    // instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means any later use of a bound field in the activity hits null, so
    // the activity must not touch them after unbind.
    target.parent = null;
    target.holder_terminals = null;
    target.sp_merchants = null;
    target.sp_Ibans = null;
    target.sp_address = null;
    target.sp_province = null;
    target.sp_city = null;
    target.sp_deviceType = null;
    target.sp_deviceFeat = null;
    target.sp_ipg_enamad_status = null;
    target.sp_ipg_enamad_organ = null;
    target.sp_ipg_platform = null;
    target.sp_region = null;
    target.holder_new_address = null;
    target.holder_pos_type = null;
    target.rb_pos = null;
    target.holder_ipg_type = null;
    target.rb_ipg = null;
    target.holder_dateFrom = null;
    target.tv_dateFrom = null;
    target.holder_dateTo = null;
    target.tv_dateTo = null;
    target.holder_date_deadline = null;
    target.tvDateDeadLine = null;
    target.ll_send = null;
    target.editTextCountDevice = null;
    target.editTextSiteAddress = null;
    target.editTextIpgIP = null;
    target.editTextIpgPort = null;
    target.editTextIpgEmail = null;
    target.editTextPostCode = null;
    target.editTextNewAddress = null;
    target.editTextPlate = null;
    target.editTextBinNo = null;
    target.editTextMobile = null;
    target.editTextPhone = null;
    target.editTextStoreName = null;
    target.tvDeviceFeat = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from holding
    // the activity after unbind; each field is then nulled as well.
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
  }
}
