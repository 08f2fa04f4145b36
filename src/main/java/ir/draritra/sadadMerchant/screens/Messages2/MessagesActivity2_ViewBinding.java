/*
 * Wires MessagesActivity2's view fields to views found by id, and connects tv_retry's clicks to
 * onClick_Retry. unbind reverses this once.
 */
package ir.draritra.sadadMerchant.screens.Messages2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class MessagesActivity2_ViewBinding implements Unbinder {
  private MessagesActivity2 target;

  private View retryView;

  public MessagesActivity2_ViewBinding(MessagesActivity2 activity) {
    // With no source view given, lookups search the activity window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public MessagesActivity2_ViewBinding(final MessagesActivity2 target, View source) {
    this.target = target;

    // The Utils.findRequired methods throw if a view id is missing. The description string names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.holder_loadMore = Utils.findRequiredViewAsType(source, R.id.holder_loadMore, "field 'holder_loadMore'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tv_retry' and method 'onClick_Retry'");
    target.tv_retry = Utils.castView(view, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    // The retry view is kept so unbind can remove its click listener after the target field has
    // been cleared.
    retryView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap sends one retry
    // request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Retry(p0);
      }
    });
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagesActivity2 target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.holder_loadMore = null;
    target.tv_retry = null;
    target.tv_empty = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
