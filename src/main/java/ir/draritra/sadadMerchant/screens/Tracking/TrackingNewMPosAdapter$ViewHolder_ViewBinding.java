/*
 * Fills a terminal row holder's fourteen view fields from its inflated row view, each looked up by
 * id, and sets all of them back to null on unbind. Every lookup is required: a missing view, or
 * one of another type, makes the constructor throw with the field's name in the message. The row
 * layout must therefore contain all fourteen ids with matching view types.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class TrackingNewMPosAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TrackingNewMPosAdapter.ViewHolder target;

    /**
     * Created through ButterKnife.bind in the ViewHolder constructor, once for each inflated row.
     */
    public TrackingNewMPosAdapter$ViewHolder_ViewBinding(TrackingNewMPosAdapter.ViewHolder target, View source) {
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
        // The field name and the id differ here. The lookup uses the id, and the error message
        // uses the field name.
        target.arrow = Utils.findRequiredViewAsType(source, R.id.tv_row_3, "field 'arrow'", ImageView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_iban = Utils.findRequiredViewAsType(source, R.id.tv_iban, "field 'tv_iban'", TextView.class);
        // The field name and the id also differ here. Changing the id in the layout means changing
        // it in this lookup too.
        target.icon = Utils.findRequiredViewAsType(source, R.id.iconmoon, "field 'icon'", ImageView.class);
        target.holder_icon = Utils.findRequiredViewAsType(source, R.id.holder_icon, "field 'holder_icon'", ViewGroup.class);
        target.tv_rrn = Utils.findRequiredViewAsType(source, R.id.tv_rrn, "field 'tv_rrn'", TextView.class);
        target.tv_track_situation = Utils.findRequiredViewAsType(source, R.id.tv_track_situation, "field 'tv_track_situation'", TextView.class);
        target.tv_terminal = Utils.findRequiredViewAsType(source, R.id.tv_terminal, "field 'tv_terminal'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_terminal_request_type = Utils.findRequiredViewAsType(source, R.id.tv_terminal_request_type, "field 'tv_terminal_request_type'", TextView.class);
        target.tv_track_state = Utils.findRequiredViewAsType(source, R.id.tv_track_state, "field 'tv_track_state'", TextView.class);
        target.holder_details = Utils.findRequiredViewAsType(source, R.id.holder_details, "field 'holder_details'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        TrackingNewMPosAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder's view fields are null, so any later access to them fails.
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
