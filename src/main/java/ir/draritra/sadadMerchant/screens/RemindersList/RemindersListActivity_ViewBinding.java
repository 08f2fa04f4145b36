/*
 * Connects RemindersListActivity to its layout: each required view is found by id and stored in
 * the activity's package-private fields, and the fab's clicks are routed to onClick_fab. unbind
 * nulls those fields and detaches the click listener, and it throws if it is called a second time.
 */
package ir.draritra.sadadMerchant.screens.RemindersList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;

public class RemindersListActivity_ViewBinding implements Unbinder {
  private RemindersListActivity target;

  private View fabView;

  @UiThread
  public RemindersListActivity_ViewBinding(RemindersListActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindersListActivity_ViewBinding(final RemindersListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.pastReminders = Utils.findRequiredViewAsType(source, R.id.bt_past_reminders, "field 'pastReminders'", Button.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabl_mode, "field 'tabLayout'", TabLayout.class);
    target.tv_countTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_countTotal'", TextView.class);
    target.tv_amountTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_amountTotal'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    // The fab is looked up once and used both for the cast field and for the listener. It is also
    // kept in fabView so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick_fab'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the submit screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick_fab(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindersListActivity target = this.target;
    // target is null only after a previous unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastReminders = null;
    target.parent = null;
    target.tabLayout = null;
    target.tv_countTotal = null;
    target.tv_amountTotal = null;
    target.tv_empty = null;
    target.recyclerView = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
