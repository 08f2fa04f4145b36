/*
 * Wires each view field of a TerminalHolder to its widget in the inflated terminal row, and
 * releases them on unbind. The constructor resolves fourteen required views by id from the source
 * view and stores them on the holder. unbind nulls the same fields once and throws if called
 * again.
 */
package ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import ir.draritra.sadadMerchant.R;

public class ItemViewBindersTerminal$TerminalHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what marks the bindings as cleared.
   */
  private ItemViewBindersTerminal.TerminalHolder target;

  public ItemViewBindersTerminal$TerminalHolder_ViewBinding(ItemViewBindersTerminal.TerminalHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception naming the field, so
    // listitem_track_terminal must define all of these ids. tv_track_situation, iv_status and
    // tv_track_state are later shown and hidden by TerminalClickListener and
    // TrackSituationRunnable.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.terminal_arrow, "field 'arrow'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.terminal_iv_status, "field 'iv_status'", ImageView.class);
    target.tv_iban = Utils.findRequiredViewAsType(source, R.id.tv_iban, "field 'tv_iban'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.terminal_icon, "field 'icon'", ImageView.class);
    target.holder_icon = Utils.findRequiredViewAsType(source, R.id.terminal_holder_icon, "field 'holder_icon'", ViewGroup.class);
    target.tv_rrn = Utils.findRequiredViewAsType(source, R.id.terminal_tv_rrn, "field 'tv_rrn'", TextView.class);
    target.tv_track_situation = Utils.findRequiredViewAsType(source, R.id.tv_track_situation, "field 'tv_track_situation'", TextView.class);
    target.tv_terminal = Utils.findRequiredViewAsType(source, R.id.terminal_tv_terminal, "field 'tv_terminal'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.terminal_tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.terminal_tv_time, "field 'tv_time'", TextView.class);
    target.tv_terminal_request_type = Utils.findRequiredViewAsType(source, R.id.tv_terminal_request_type, "field 'tv_terminal_request_type'", TextView.class);
    target.tv_track_state = Utils.findRequiredViewAsType(source, R.id.tv_track_state, "field 'tv_track_state'", TextView.class);
    target.holder_details = Utils.findRequiredViewAsType(source, R.id.terminal_holder_details, "field 'holder_details'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy and clears the field before nulling the holder's views, so a repeated
    // call fails fast at the check.
    ItemViewBindersTerminal.TerminalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.arrow = null;
    target.iv_status = null;
    target.tv_iban = null;
    target.icon = null;
    target.holder_icon = null;
    target.tv_rrn = null;
    target.tv_track_situation = null;
    target.tv_terminal = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_terminal_request_type = null;
    target.tv_track_state = null;
    target.holder_details = null;
  }
}
