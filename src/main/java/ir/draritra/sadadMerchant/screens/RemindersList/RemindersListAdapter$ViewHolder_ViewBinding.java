/*
 * Connects a RemindersListAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up twenty-one views by resource id inside the given root and stores each one in the
 * matching holder field. unbind later clears those fields and the stored holder. The holder's
 * fields must stay reachable from this package, because they are assigned directly.
 */
package ir.draritra.sadadMerchant.screens.RemindersList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class RemindersListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, and that null is what marks the bindings as
     * cleared.
     */
    private RemindersListAdapter.ViewHolder target;

    /**
     * Every lookup runs against source, so each id must exist inside that row's own layout and not
     * only somewhere else on the screen.
     */
    public RemindersListAdapter$ViewHolder_ViewBinding(RemindersListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class, and the quoted text names the field in that message. Adding a
        // field here needs a matching id in the row layout and a field of that type in the holder.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.holder_icon = Utils.findRequiredViewAsType(source, R.id.holder_icon, "field 'holder_icon'", ViewGroup.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.holder_fromTo = Utils.findRequiredViewAsType(source, R.id.holder_fromTo, "field 'holder_fromTo'", ViewGroup.class);
        target.tv_labelFromTo = Utils.findRequiredViewAsType(source, R.id.tv_labelFromTo, "field 'tv_labelFromTo'", TextView.class);
        target.tv_fromTo = Utils.findRequiredViewAsType(source, R.id.tv_fromTo, "field 'tv_fromTo'", TextView.class);
        target.holder_details = Utils.findRequiredViewAsType(source, R.id.holder_details, "field 'holder_details'", ViewGroup.class);
        target.holder_bank = Utils.findRequiredViewAsType(source, R.id.holder_bank, "field 'holder_bank'", ViewGroup.class);
        target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
        target.holder_accountNo = Utils.findRequiredViewAsType(source, R.id.holder_accountNo, "field 'holder_accountNo'", ViewGroup.class);
        target.tv_labelAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_labelAccountNo, "field 'tv_labelAccountNo'", TextView.class);
        target.tv_accountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tv_accountNo'", TextView.class);
        target.holder_checkNo = Utils.findRequiredViewAsType(source, R.id.holder_checkNo, "field 'holder_checkNo'", ViewGroup.class);
        target.tv_checkNo = Utils.findRequiredViewAsType(source, R.id.tv_checkNo, "field 'tv_checkNo'", TextView.class);
        target.holder_description = Utils.findRequiredViewAsType(source, R.id.holder_description, "field 'holder_description'", ViewGroup.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", ViewGroup.class);
        target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local and this.target is nulled before the fields are cleared.
        // A second call therefore hits the null check and throws instead of quietly doing nothing.
        RemindersListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every view field of the holder is null, so any later use of them by the
        // holder throws NullPointerException.
        target.parent = null;
        target.arrow = null;
        target.icon = null;
        target.holder_icon = null;
        target.tv_label = null;
        target.tv_date = null;
        target.holder_fromTo = null;
        target.tv_labelFromTo = null;
        target.tv_fromTo = null;
        target.holder_details = null;
        target.holder_bank = null;
        target.tv_bank = null;
        target.holder_accountNo = null;
        target.tv_labelAccountNo = null;
        target.tv_accountNo = null;
        target.holder_checkNo = null;
        target.tv_checkNo = null;
        target.holder_description = null;
        target.tv_description = null;
        target.btn_delete = null;
        target.btn_edit = null;
    }
}
