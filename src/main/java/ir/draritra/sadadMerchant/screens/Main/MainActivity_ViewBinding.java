/*
 * Connects MainActivity's view fields to the views in its layout and routes clicks on the two
 * chart arrows and the thirteen navigation items to the activity's two handlers. The constructor
 * finds each view by id, checks its class and stores it in the activity, and it keeps every
 * clicked view in a private field. unbind reverses all of this by clearing the fields and removing
 * the listeners. The binder must be built after the activity's layout is in place, because a
 * missing required view fails at once, and unbind may run only once.
 */
package ir.draritra.sadadMerchant.screens.Main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Kept only so that unbind can remove the click listener on this view.
   */
  private View viewChartArrowLeft;

  private View viewChartArrowRight;

  /**
   * The navigation items have no activity field, so these references exist only to clear their
   * listeners in unbind.
   */
  private View viewNavItem1;

  private View viewNavItem2;

  private View viewNavItem3;

  private View viewNavItem5;

  private View viewNavItem4;

  private View viewNavItem6;

  private View viewNavItem11;

  private View viewNavItem8;

  private View viewNavItem9;

  private View viewNavItem10;

  private View viewNavItem7;

  private View viewNavItem12;

  private View viewNavItem13;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, which holds the whole content view; if the layout is
    // not set yet, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works on any view tree that contains these ids, not only the window. target is final so that
   * the listeners below can capture it.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each view that takes a click listener, since the plain View is needed both for
    // the cast and for later listener removal.
    View view;
    // Each findRequiredViewAsType call throws, with a message that names the field, when the id is
    // missing or the view has another class. The layout and these types must therefore stay in
    // step.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.btn_Navbar = Utils.findRequiredViewAsType(source, R.id.btn_Navbar, "field 'btn_Navbar'", MaterialRippleLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.holder_messagesCount = Utils.findRequiredViewAsType(source, R.id.holder_messagesCount, "field 'holder_messagesCount'", ViewGroup.class);
    target.tv_messagesCount = Utils.findRequiredViewAsType(source, R.id.tv_messagesCount, "field 'tv_messagesCount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tv_todayOnCalendar = Utils.findRequiredViewAsType(source, R.id.tv_todayOnCalendar, "field 'tv_todayOnCalendar'", TextView.class);
    target.tv_chartZarib = Utils.findRequiredViewAsType(source, R.id.tv_chartZarib, "field 'tv_chartZarib'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    // The message names both the field and the method, because this one view serves both, so a
    // failure says which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_chartArrowLeft, "field 'iv_chartArrowLeft' and method 'onClick_chartArrows'");
    // castView then checks that the view is a ViewGroup, so a plain image at this id would fail
    // here.
    target.iv_chartArrowLeft = Utils.castView(view, R.id.iv_chartArrowLeft, "field 'iv_chartArrowLeft'", ViewGroup.class);
    viewChartArrowLeft = view;
    // The debouncing listener drops clicks that come in quick succession and passes one of them on
    // to onClick_chartArrows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves both arrows and gets the clicked view, so it has to tell left
        // from right by that view.
        target.onClick_chartArrows(v);
      }
    });
    // Repeats the left arrow's steps; both arrows are required lookups, so both must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_chartArrowRight, "field 'iv_chartArrowRight' and method 'onClick_chartArrows'");
    target.iv_chartArrowRight = Utils.castView(view, R.id.iv_chartArrowRight, "field 'iv_chartArrowRight'", ViewGroup.class);
    viewChartArrowRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_chartArrows(v);
      }
    });
    target.tv_chartTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_chartTypeLabel, "field 'tv_chartTypeLabel'", TextView.class);
    target.tv_chartDate = Utils.findRequiredViewAsType(source, R.id.tv_chartDate, "field 'tv_chartDate'", TextView.class);
    // Bound as a Gallery, so the activity field must be that class or one of its supertypes.
    target.recyclerView_days = Utils.findRequiredViewAsType(source, R.id.recyclerView_days, "field 'recyclerView_days'", Gallery.class);
    target.holder_banner = Utils.findRequiredViewAsType(source, R.id.holder_banner, "field 'holder_banner'", ViewGroup.class);
    target.holder_details = Utils.findRequiredViewAsType(source, R.id.holder_details, "field 'holder_details'", ViewGroup.class);
    target.tv_details_count = Utils.findRequiredViewAsType(source, R.id.tv_details_count, "field 'tv_details_count'", TextView.class);
    target.tv_details_amount = Utils.findRequiredViewAsType(source, R.id.tv_details_amount, "field 'tv_details_amount'", TextView.class);
    target.tv_drawer_name = Utils.findRequiredViewAsType(source, R.id.tv_drawer_name, "field 'tv_drawer_name'", TextView.class);
    target.holder_details_paidChecks = Utils.findRequiredViewAsType(source, R.id.holder_details_paidChecks, "field 'holder_details_paidChecks'", ViewGroup.class);
    target.tv_details_paidChecks_amount = Utils.findRequiredViewAsType(source, R.id.tv_details_paidChecks_amount, "field 'tv_details_paidChecks_amount'", TextView.class);
    target.tv_details_paidChecks_count = Utils.findRequiredViewAsType(source, R.id.tv_details_paidChecks_count, "field 'tv_details_paidChecks_count'", TextView.class);
    target.holder_details_receivedChecks = Utils.findRequiredViewAsType(source, R.id.holder_details_receivedChecks, "field 'holder_details_receivedChecks'", ViewGroup.class);
    target.tv_details_receivedChecks_amount = Utils.findRequiredViewAsType(source, R.id.tv_details_receivedChecks_amount, "field 'tv_details_receivedChecks_amount'", TextView.class);
    target.tv_details_receivedChecks_count = Utils.findRequiredViewAsType(source, R.id.tv_details_receivedChecks_count, "field 'tv_details_receivedChecks_count'", TextView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.iv_main_details_more_checks = Utils.findRequiredViewAsType(source, R.id.iv_main_details_more_checks, "field 'iv_main_details_more_checks'", ImageView.class);
    target.iv_main_details_more_amounts = Utils.findRequiredViewAsType(source, R.id.iv_main_details_more_amounts, "field 'iv_main_details_more_amounts'", ImageView.class);
    // Bound as a SpinKitView, so the layout element with this id must be that widget or a subclass
    // of it.
    target.pb_drawer_name = Utils.findRequiredViewAsType(source, R.id.pb_drawer_name, "field 'pb_drawer_name'", SpinKitView.class);
    // These ripple containers are bound as fields only, with no listener here; any click handling
    // on them has to be set by the activity itself.
    target.img_festival = Utils.findRequiredViewAsType(source, R.id.img_festival, "field 'img_festival'", MaterialRippleLayout.class);
    target.img_message = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'img_message'", MaterialRippleLayout.class);
    target.img_terminal = Utils.findRequiredViewAsType(source, R.id.img_terminal, "field 'img_terminal'", MaterialRippleLayout.class);
    target.img_chartType = Utils.findRequiredViewAsType(source, R.id.img_chartType, "field 'img_chartType'", MaterialRippleLayout.class);
    target.img_today = Utils.findRequiredViewAsType(source, R.id.img_today, "field 'img_today'", MaterialRippleLayout.class);
    target.img_calendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'img_calendar'", MaterialRippleLayout.class);
    // The navigation items are bound by method only. The activity gets no reference to them, and
    // all thirteen share onClick_NavItems, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.navItem1, "method 'onClick_NavItems'");
    viewNavItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem2, "method 'onClick_NavItems'");
    viewNavItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem3, "method 'onClick_NavItems'");
    viewNavItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    // Item 5 is bound before item 4, but each lookup and listener stands alone, so the order has
    // no effect on behavior.
    view = Utils.findRequiredView(source, R.id.navItem5, "method 'onClick_NavItems'");
    viewNavItem5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem4, "method 'onClick_NavItems'");
    viewNavItem4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem6, "method 'onClick_NavItems'");
    viewNavItem6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem11, "method 'onClick_NavItems'");
    viewNavItem11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem8, "method 'onClick_NavItems'");
    viewNavItem8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem9, "method 'onClick_NavItems'");
    viewNavItem9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem10, "method 'onClick_NavItems'");
    viewNavItem10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem7, "method 'onClick_NavItems'");
    viewNavItem7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem12, "method 'onClick_NavItems'");
    viewNavItem12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navItem13, "method 'onClick_NavItems'");
    viewNavItem13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_NavItems(v);
      }
    });
  }

  /**
   * Runs at most once. Afterwards neither the activity fields nor the click handlers are wired.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; a second unbind then finds null and
    // throws IllegalStateException.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops holding views of a torn-down layout, and any activity code that runs
    // after unbind sees null here.
    target.swipe = null;
    target.parent = null;
    target.btn_Navbar = null;
    target.drawer = null;
    target.navigationView = null;
    target.holder_messagesCount = null;
    target.tv_messagesCount = null;
    target.tabLayout = null;
    target.tv_todayOnCalendar = null;
    target.tv_chartZarib = null;
    target.barChart = null;
    target.iv_chartArrowLeft = null;
    target.iv_chartArrowRight = null;
    target.tv_chartTypeLabel = null;
    target.tv_chartDate = null;
    target.recyclerView_days = null;
    target.holder_banner = null;
    target.holder_details = null;
    target.tv_details_count = null;
    target.tv_details_amount = null;
    target.tv_drawer_name = null;
    target.holder_details_paidChecks = null;
    target.tv_details_paidChecks_amount = null;
    target.tv_details_paidChecks_count = null;
    target.holder_details_receivedChecks = null;
    target.tv_details_receivedChecks_amount = null;
    target.tv_details_receivedChecks_count = null;
    target.iv_banner = null;
    target.iv_main_details_more_checks = null;
    target.iv_main_details_more_amounts = null;
    target.pb_drawer_name = null;
    target.img_festival = null;
    target.img_message = null;
    target.img_terminal = null;
    target.img_chartType = null;
    target.img_today = null;
    target.img_calendar = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would keep the activity reachable from its views.
    viewChartArrowLeft.setOnClickListener(null);
    viewChartArrowLeft = null;
    viewChartArrowRight.setOnClickListener(null);
    viewChartArrowRight = null;
    // Each navigation item is unhooked the same way; the views stay in the layout, but their
    // clicks no longer reach the activity.
    viewNavItem1.setOnClickListener(null);
    viewNavItem1 = null;
    viewNavItem2.setOnClickListener(null);
    viewNavItem2 = null;
    viewNavItem3.setOnClickListener(null);
    viewNavItem3 = null;
    viewNavItem5.setOnClickListener(null);
    viewNavItem5 = null;
    viewNavItem4.setOnClickListener(null);
    viewNavItem4 = null;
    viewNavItem6.setOnClickListener(null);
    viewNavItem6 = null;
    viewNavItem11.setOnClickListener(null);
    viewNavItem11 = null;
    viewNavItem8.setOnClickListener(null);
    viewNavItem8 = null;
    viewNavItem9.setOnClickListener(null);
    viewNavItem9 = null;
    viewNavItem10.setOnClickListener(null);
    viewNavItem10 = null;
    viewNavItem7.setOnClickListener(null);
    viewNavItem7 = null;
    viewNavItem12.setOnClickListener(null);
    viewNavItem12 = null;
    viewNavItem13.setOnClickListener(null);
    viewNavItem13 = null;
  }
}
