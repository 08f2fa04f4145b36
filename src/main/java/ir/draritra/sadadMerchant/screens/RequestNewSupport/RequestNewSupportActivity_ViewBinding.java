/*
 * Binds the support screen's views to the activity's fields by id, failing if any required view is
 * missing. Clicks on the send view are routed to onClick_send through a debouncing listener.
 * unbind clears every bound field and the click listener, and calling it a second time throws.
 */
package ir.draritra.sadadMerchant.screens.RequestNewSupport;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;

import ir.draritra.sadadMerchant.R;

public class RequestNewSupportActivity_ViewBinding implements Unbinder {

    private RequestNewSupportActivity target;
    private View sendView;

    public RequestNewSupportActivity_ViewBinding(RequestNewSupportActivity target) {
        // Searches the activity's whole window decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public RequestNewSupportActivity_ViewBinding(RequestNewSupportActivity target, View source) {
        this.target = target;
        target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
        target.holder_terminals = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.holder_terminals, "field 'holder_terminals'", ViewGroup.class);
        target.sp_terminals = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sp_terminals, "field 'sp_terminals'", AppCompatSpinner.class);
        target.holder_supportItems = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.holder_supportItems, "field 'holder_supportItems'", ViewGroup.class);
        target.sp_supportItems = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sp_supportItems, "field 'sp_supportItems'", AppCompatSpinner.class);
        target.et_description = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", AppCompatEditText.class);
        // The send view is looked up once and kept in sendView, so unbind can remove its listener
        // after the field has been nulled.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_send, "field 'll_send' and method 'onClick_send'");
        target.ll_send = butterknife.internal.Utils.castView(view, R.id.ll_send, "field 'll_send'", ViewGroup.class);
        sendView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, which
        // limits duplicate submissions from quick repeated taps.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick_send(v);
            }
        });
    }

    @Override
    public void unbind() {
        RequestNewSupportActivity target = this.target;
        // A null target marks that unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.parent = null;
        target.holder_terminals = null;
        target.sp_terminals = null;
        target.holder_supportItems = null;
        target.sp_supportItems = null;
        target.et_description = null;
        target.ll_send = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
