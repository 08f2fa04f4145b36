/*
 * Binds the request activity's fields to views looked up by id under a root view and wires click
 * listeners to its handler methods. The two-argument constructor does all of the lookups and
 * listener setup in one pass, and each lookup throws if its view is missing or has the wrong type.
 * Clickable views are also held in private fields so that unbind can remove their listeners after
 * the activity's fields are cleared. unbind may run only once, because the cleared target
 * reference is what it checks.
 */
package ir.draritra.sadadMerchant.screens.RequestNewRoll;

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
 * Every view used by the activity is assigned here, so the activity's handlers can rely on
 * non-null fields between construction and unbind.
 */
public class RequestNewRollActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * gone.
   */
  private RequestNewRollActivity target;

  /**
   * These per-view fields keep a separate handle on each clickable view, since unbind nulls the
   * activity's own fields before it detaches the listeners.
   */
  private View viewHolderAllDays;

  private View viewHolderSelectDays;

  private View viewRbAllDays;

  private View viewRbSelectDays;

  private View viewHolderDay1;

  private View viewHolderDay2;

  private View viewHolderDay3;

  private View viewHolderDay4;

  private View viewHolderDay5;

  private View viewHolderDay6;

  private View viewHolderDay7;

  private View viewHolderFromHour;

  private View viewHolderToHour;

  private View viewLlSend;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * layout; the content view must already be set.
   */
  public RequestNewRollActivity_ViewBinding(RequestNewRollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestNewRollActivity_ViewBinding(final RequestNewRollActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, stored
    // in its private field, and given its listener.
    View view;
    // Throws if no view has this id or if the view is not of the given class; the quoted text
    // names the field in that error.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.holder_terminals = Utils.findRequiredViewAsType(source, R.id.holder_terminals, "field 'holder_terminals'", ViewGroup.class);
    target.sp_terminals = Utils.findRequiredViewAsType(source, R.id.sp_terminals, "field 'sp_terminals'", AppCompatSpinner.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", AppCompatEditText.class);
    // Looked up as a plain View first because the same view also needs a listener; castView then
    // checks it is a ViewGroup.
    view = Utils.findRequiredView(source, R.id.holder_allDays, "field 'holder_allDays' and method 'OnClick_RB'");
    target.holder_allDays = Utils.castView(view, R.id.holder_allDays, "field 'holder_allDays'", ViewGroup.class);
    viewHolderAllDays = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_RB(v);
      }
    });
    // The two holders and the two radio buttons all route to OnClick_RB, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.holder_selectDays, "field 'holder_selectDays' and method 'OnClick_RB'");
    target.holder_selectDays = Utils.castView(view, R.id.holder_selectDays, "field 'holder_selectDays'", ViewGroup.class);
    viewHolderSelectDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_RB(v);
      }
    });
    // The radio button gets its own listener, so a tap on the button and a tap on its row reach
    // the same handler.
    view = Utils.findRequiredView(source, R.id.rb_allDays, "field 'rb_allDays' and method 'OnClick_RB'");
    target.rb_allDays = Utils.castView(view, R.id.rb_allDays, "field 'rb_allDays'", AppCompatRadioButton.class);
    viewRbAllDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_RB(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_selectDays, "field 'rb_selectDays' and method 'OnClick_RB'");
    target.rb_selectDays = Utils.castView(view, R.id.rb_selectDays, "field 'rb_selectDays'", AppCompatRadioButton.class);
    viewRbSelectDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_RB(v);
      }
    });
    // Has no listener; the activity only changes its visibility and shakes it.
    target.holder_days = Utils.findRequiredViewAsType(source, R.id.holder_days, "field 'holder_days'", ViewGroup.class);
    // Each of the seven day holders is wired the same way; only the id and field differ.
    view = Utils.findRequiredView(source, R.id.holder_day1, "field 'holder_day1' and method 'onClick_Days'");
    target.holder_day1 = Utils.castView(view, R.id.holder_day1, "field 'holder_day1'", ViewGroup.class);
    viewHolderDay1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam checks that the clicked view is a ViewGroup, which onClick_Days needs so it
        // can read the first child.
        target.onClick_Days(Utils.castParam(v, "doClick", 0, "onClick_Days", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_day2, "field 'holder_day2' and method 'onClick_Days'");
    target.holder_day2 = Utils.castView(view, R.id.holder_day2, "field 'holder_day2'", ViewGroup.class);
    viewHolderDay2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Days(Utils.castParam(v, "doClick", 0, "onClick_Days", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_day3, "field 'holder_day3' and method 'onClick_Days'");
    target.holder_day3 = Utils.castView(view, R.id.holder_day3, "field 'holder_day3'", ViewGroup.class);
    viewHolderDay3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Days(Utils.castParam(v, "doClick", 0, "onClick_Days", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_day4, "field 'holder_day4' and method 'onClick_Days'");
    target.holder_day4 = Utils.castView(view, R.id.holder_day4, "field 'holder_day4'", ViewGroup.class);
    viewHolderDay4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Days(Utils.castParam(v, "doClick", 0, "onClick_Days", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_day5, "field 'holder_day5' and method 'onClick_Days'");
    target.holder_day5 = Utils.castView(view, R.id.holder_day5, "field 'holder_day5'", ViewGroup.class);
    viewHolderDay5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Days(Utils.castParam(v, "doClick", 0, "onClick_Days", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_day6, "field 'holder_day6' and method 'onClick_Days'");
    target.holder_day6 = Utils.castView(view, R.id.holder_day6, "field 'holder_day6'", ViewGroup.class);
    viewHolderDay6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Days(Utils.castParam(v, "doClick", 0, "onClick_Days", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_day7, "field 'holder_day7' and method 'onClick_Days'");
    target.holder_day7 = Utils.castView(view, R.id.holder_day7, "field 'holder_day7'", ViewGroup.class);
    viewHolderDay7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Days(Utils.castParam(v, "doClick", 0, "onClick_Days", 0, ViewGroup.class));
      }
    });
    // Bound without a listener; it serves only as the shake target for a rejected time range.
    target.holder_hours = Utils.findRequiredViewAsType(source, R.id.holder_hours, "field 'holder_hours'", ViewGroup.class);
    // Tapping either time holder opens a picker, while the text views inside only show the result.
    view = Utils.findRequiredView(source, R.id.holder_fromHour, "field 'holder_fromHour' and method 'onClick_fromHour'");
    target.holder_fromHour = Utils.castView(view, R.id.holder_fromHour, "field 'holder_fromHour'", ViewGroup.class);
    viewHolderFromHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_fromHour(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_toHour, "field 'holder_toHour' and method 'onClick_toHour'");
    target.holder_toHour = Utils.castView(view, R.id.holder_toHour, "field 'holder_toHour'", ViewGroup.class);
    viewHolderToHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_toHour(v);
      }
    });
    // These labels are written by updateTimeViews and read back by buildDescription.
    target.tv_fromHour = Utils.findRequiredViewAsType(source, R.id.tv_fromHour, "field 'tv_fromHour'", TextView.class);
    target.tv_toHour = Utils.findRequiredViewAsType(source, R.id.tv_toHour, "field 'tv_toHour'", TextView.class);
    // The send row is the only entry to validation and submission.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'll_send' and method 'onClick_send'");
    target.ll_send = Utils.castView(view, R.id.ll_send, "field 'll_send'", ViewGroup.class);
    viewLlSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_send(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target was nulled by the first.
   */
  @Override
  public void unbind() {
    RequestNewRollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the bindings count as released from here on.
    this.target = null;

    // After this point any activity code that touches a bound view field sees null.
    target.parent = null;
    target.holder_terminals = null;
    target.sp_terminals = null;
    target.et_description = null;
    target.holder_allDays = null;
    target.holder_selectDays = null;
    target.rb_allDays = null;
    target.rb_selectDays = null;
    target.holder_days = null;
    target.holder_day1 = null;
    target.holder_day2 = null;
    target.holder_day3 = null;
    target.holder_day4 = null;
    target.holder_day5 = null;
    target.holder_day6 = null;
    target.holder_day7 = null;
    target.holder_hours = null;
    target.holder_fromHour = null;
    target.holder_toHour = null;
    target.tv_fromHour = null;
    target.tv_toHour = null;
    target.ll_send = null;

    // Removing each listener breaks the reference from the view back to the activity that each
    // anonymous listener holds.
    viewHolderAllDays.setOnClickListener(null);
    viewHolderAllDays = null;
    viewHolderSelectDays.setOnClickListener(null);
    viewHolderSelectDays = null;
    viewRbAllDays.setOnClickListener(null);
    viewRbAllDays = null;
    viewRbSelectDays.setOnClickListener(null);
    viewRbSelectDays = null;
    viewHolderDay1.setOnClickListener(null);
    viewHolderDay1 = null;
    viewHolderDay2.setOnClickListener(null);
    viewHolderDay2 = null;
    viewHolderDay3.setOnClickListener(null);
    viewHolderDay3 = null;
    viewHolderDay4.setOnClickListener(null);
    viewHolderDay4 = null;
    viewHolderDay5.setOnClickListener(null);
    viewHolderDay5 = null;
    viewHolderDay6.setOnClickListener(null);
    viewHolderDay6 = null;
    viewHolderDay7.setOnClickListener(null);
    viewHolderDay7 = null;
    viewHolderFromHour.setOnClickListener(null);
    viewHolderFromHour = null;
    viewHolderToHour.setOnClickListener(null);
    viewHolderToHour = null;
    viewLlSend.setOnClickListener(null);
    viewLlSend = null;
  }
}
