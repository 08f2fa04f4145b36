/*
 * Shows the merchant's reminders in a list split over two tabs, with tab 0 showing reminder type 2
 * and tab 1 showing type 1, and keeps a count and amount total for the rows in view. The presenter
 * loads the data and calls back into showReminders, showReminder and removeReminder, and each of
 * these rebuilds or edits the shared adapter field before updateTotals reads it. The add and edit
 * screens are opened for a result with codes 1 and 2, and a successful result reloads the list.
 * The flags isShowingPast, isPastRequested, isItemAdded and selectedTabType decide whether a tab
 * change filters the list locally or asks the presenter to load again.
 */
package ir.draritra.sadadMerchant.screens.RemindersList;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.mobiwise.materialintro.animation.MaterialIntroListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetRemindersType;
import ir.draritra.sadadMerchant.screens.Main.MainActivity;
import ir.draritra.sadadMerchant.screens.RemindersList.SubmitReminder.SubmitReminderActivity;
import ir.draritra.sadadMerchant.uicomponents.ConfirmDialog;
import ir.draritra.sadadMerchant.uicomponents.LinearLayoutManagerWrapper;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.IntroBuilder;

import java.util.ArrayList;
import java.util.List;

public class RemindersListActivity extends ToolbarActivity<RemindersListNavigator> implements RemindersListMvpView, RemindersListAdapter.OnReminderActionListener {

    Button pastReminders;
    ViewGroup parent;
    TabLayout tabLayout;
    TextView tv_countTotal;
    TextView tv_amountTotal;
    TextView tv_empty;
    RecyclerView recyclerView;
    FloatingActionButton fab;

    /**
     * Set only by showReminders from the filter title. It decides which list the past button and
     * later tab changes load.
     */
    private Boolean isShowingPast = false;
    /**
     * Set once the past button is clicked, and this class never resets it. From then on selectTab
     * reloads from the presenter instead of filtering locally.
     */
    private Boolean isPastRequested = false;
    /**
     * Set by showReminder, so that selectTab keeps the single shown reminder and does not filter
     * the adapter.
     */
    private Boolean isItemAdded = false;
    /**
     * Holds -1 when no single reminder is pinned; otherwise it holds the type (1 or 2) of the
     * reminder passed to showReminder.
     */
    private int selectedTabType = -1;

    RemindersListAdapter adapter;
    List<RequestGetReminders> reminders;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public void removeReminder(RequestGetReminders reminder) {
        // The index has to be read before the removal, because notifyItemRemoved needs the row's
        // old position.
        int index = adapter.getVisibleReminders().indexOf(reminder);
        // The reminder is dropped from both the visible and the full list, so a later filter
        // cannot bring it back.
        adapter.visibleReminders.remove(reminder);
        adapter.reminders.remove(reminder);
        adapter.notifyItemRemoved(index);
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
        updateTotals();
    }

    @Override
    public void showReminders(boolean showAlert, ResponseGetAllReminders response, String filterTitle) {
        // Titles other than these two leave isShowingPast and the button text as they were.
        if (filterTitle.equals(getString(R.string.past_reminder))) {
            isShowingPast = true;
            pastReminders.setText(getString(R.string.see_today));
        } else if (filterTitle.equals(getString(R.string.today_reminders))) {
            isShowingPast = false;
            pastReminders.setText(getString(R.string.see_past));
        }

        if (response.getItems() == null || response.getItems().size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Replaces the adapter field with an empty one, so the updateTotals call below reports
            // zero.
            adapter = new RemindersListAdapter(this, new ArrayList<RequestGetReminders>(), reminderType, this);
        } else {
            tv_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            List<RequestGetReminders> mReminders = new ArrayList<RequestGetReminders>();
            // The response groups reminders by type, and this loop flattens the groups into one
            // list for the adapter.
            for (ResponseGetRemindersType type : response.getItems()
            ) {
                mReminders.addAll(type.getItems());
            }
            adapter = new RemindersListAdapter(this, mReminders, reminderType, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Groups with empty item lists can still yield zero rows, so visibility is decided
            // again from the built adapter.
            if (adapter.getItemCount() == 0) {
                tv_empty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                tv_empty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            // showAlert is set after a submit result. ADD scrolls to the last row; UPDATE scrolls
            // to the position saved in onReminderEdit.
            if (showAlert) {
                if (submitMode == SubmitMode.ADD) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                } else if (submitMode == SubmitMode.UPDATE) {
                    recyclerView.scrollToPosition(updatePosition);
                }
            }
        }
        // The totals and the intro run for both the empty and the filled response.
        updateTotals();
        showIntro();
    }

    @Override
    public void cancelAlarm(int id) {
        cancelBaseAlarm(id);
    }

    @Override
    public void onReminderDelete(final RequestGetReminders reminder) {
        // The delete is passed to the dialog as a Runnable, so the presenter is called only from
        // the dialog.
        new ConfirmDialog(this, getString(R.string.ask_for_delete_reminder), true, null, new Runnable() {
            @Override
            public void run() {
                getPresenter().deleteReminder(reminder);
            }
        }, null).show();
    }

    @Override
    public void showReminder(RequestGetReminders reminder) {
        isItemAdded = true;
        // Follows the tab mapping in setupTabs, where type 2 is tab 0 and any other type goes to
        // tab 1. The flags are set before select() because select() may fire onTabSelected and
        // reach selectTab at once.
        if (reminder.getType() == 2) {
            selectedTabType = 2;
            tabLayout.getTabAt(0).select();
        } else {
            selectedTabType = 1;
            tabLayout.getTabAt(1).select();
        }
        // The list is rebuilt after the tab change so that it holds only the reminder handed in.
        reminders = new ArrayList<RequestGetReminders>();
        reminders.add(reminder);
        adapter = new RemindersListAdapter(this, reminders, reminderType, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        updateTotals();
    }

    /**
     * Starts at 1 to match tab 1, which setupTabs selects. onTabSelected sets it to 2 for tab 0
     * and 1 for tab 1.
     */
    int reminderType = 1;

    public void onClick_fab(View view) {
        Intent i = new Intent(this, SubmitReminderActivity.class);

        // The submit screen receives the type of the current tab.
        i.putExtra("type", reminderType);

        // Request code 1 marks an add; onActivityResult matches on it.
        startActivityForResult(i, 1);
    }

    /**
     * Read by showReminders to choose where to scroll after a submit.
     */
    SubmitMode submitMode = SubmitMode.ADD;

    enum SubmitMode {
        ADD,
        UPDATE
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, or that carry other request codes, change nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                submitMode = SubmitMode.ADD;
                getPresenter().loadAllReminders(true);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                submitMode = SubmitMode.UPDATE;
                getPresenter().loadAllReminders(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When no other activity lies below this one in the task, back opens MainActivity instead
        // of closing the task.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Row position saved by onReminderEdit for the UPDATE scroll in showReminders.
     */
    int updatePosition;

    @Override
    public void onReminderEdit(RequestGetReminders reminder, int position) {
        Intent i = new Intent(this, SubmitReminderActivity.class);
        i.putExtra("item", reminder);
        startActivityForResult(i, 2);
        // The position is saved after the launch, which is harmless because the result only
        // arrives later.
        updatePosition = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sendTrackScreen(getString(R.string.remindersList));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminders);
        // The presenter is attached and the views are bound before setupTabs and setupRecycler,
        // which both use bound views. openFromIntent comes last, so its callbacks find a non-null
        // adapter.
        onPresenterAttached(new RemindersListPresenterImpl(this));
        ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.reminders_debt));

        setupTabs();
        setupRecycler();

        getPresenter().openFromIntent(getIntent());

        pastReminders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A past-button click clears the pinned single reminder (-1) and switches between
                // the past list and the full list.
                isPastRequested = true;
                selectedTabType = -1;
                if (!isShowingPast) {
                    getPresenter().loadPastReminders(false, reminderType);
                } else {
                    getPresenter().loadAllReminders(false);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // -1 is the default for a missing extra and leads to a full reload.
        int id = intent.getIntExtra("notif_id", -1);
        if (id != -1) {
            getPresenter().showRemindersWithAlarm(id);
        } else {
            getPresenter().loadAllReminders(false);
        }
    }

    /**
     * Called only from onTabSelected, with the type of the newly selected tab.
     */
    private void selectTab(int type) {
        // Tab type 1 fades the content in from the right and type 2 from the left, each over 300
        // ms.
        if (type == 1) {
            YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeInRight);
            composer.duration(300L);
            composer.playOn(parent);
        } else if (type == 2) {
            YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeInLeft);
            composer.duration(300L);
            composer.playOn(parent);
        }
        // Once the past button has been used, each tab change reloads whichever list is being
        // shown.
        if (isPastRequested) {
            if (isShowingPast) {
                getPresenter().loadPastReminders(false, reminderType);
            } else {
                getPresenter().loadAllReminders(false);
            }
        } else {
            if (!isItemAdded) {
                // Narrows the adapter's visible rows to the tab's type.
                adapter.filterByType(type);
                if (adapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    tv_empty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                }
            }

            // a single reminder opened from an intent is listed only on its own tab
            if (selectedTabType == type && selectedTabType != -1) {
                recyclerView.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
                adapter = new RemindersListAdapter(this, reminders, reminderType, this);
            } else if (selectedTabType != type && selectedTabType != -1) {
                recyclerView.setVisibility(View.GONE);
                adapter = new RemindersListAdapter(this, new ArrayList<RequestGetReminders>(), reminderType, this);
                tv_empty.setVisibility(View.VISIBLE);
            }
        }

        // Totals follow whatever adapter the field now holds.
        updateTotals();
    }

    private void setupTabs() {
        TabLayout.Tab tabDebt = tabLayout.newTab();
        tabDebt.setText(getString(R.string.received_debt));
        tabLayout.addTab(tabDebt);
        TabLayout.Tab tabDemand = tabLayout.newTab();
        tabDemand.setText(getString(R.string.paid_debt));
        tabLayout.addTab(tabDemand);

        // Tab 1 is selected before the listener is added, so startup does not call selectTab, and
        // reminderType keeps its initial 1.
        tabLayout.getTabAt(1).select();

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.tabHeight));


        // The font is set by walking the tab strip, which is the TabLayout's first child and holds
        // one view per tab, and then every TextView inside each tab view.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = tabStrip.getChildCount();
        for (int i = 0; i < tabsCount; i++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
            int tabChildsCount = tabView.getChildCount();
            for (int j = 0; j < tabChildsCount; j++) {
                final View tabViewChild = tabView.getChildAt(j);

                if (tabViewChild instanceof TextView) {
                    Typeface tf = Typeface.createFromAsset(getResources().getAssets(), getString(R.string.font_iransans_medium));
                    ((TextView) tabViewChild).setTypeface(tf);
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to type 2 and position 1 to type 1. showReminder relies on this
                // same mapping.
                switch (tab.getPosition()) {
                    case 0:
                        reminderType = 2;
                        selectTab(reminderType);
                        break;
                    case 1:
                        reminderType = 1;
                        selectTab(reminderType);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupRecycler() {
        // setElevation exists only from API 21, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fab.setElevation(PulseApplication.getInstance().getResources().getDimension(R.dimen.activityBackUp));
        }

        // An empty adapter is set up front so that updateTotals and removeReminder never see a
        // null adapter before data arrives.
        adapter = new RemindersListAdapter(RemindersListActivity.this, new ArrayList<RequestGetReminders>(), reminderType, this);
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Counts and sums only the visible rows. For example, two visible reminders of 1000 and 2500
     * give a count of 2 and an amount of 3500, formatted with the currency, with the sum kept as a
     * long.
     */
    private void updateTotals() {
        long count = 0;
        long amount = 0;

        for (RequestGetReminders item : adapter.getVisibleReminders()) {
            count++;
            amount += item.getAmount();
        }

        tv_countTotal.setText(count + "");
        tv_amountTotal.setText(AmountFormatter.addCurrency(this, AmountFormatter.format(amount)));
    }

    /**
     * Chains three intro steps: clicking the first shows the second, and clicking the second shows
     * the third. The first targets tab view 1 and the second targets tab view 0. It runs on every
     * showReminders call.
     */
    private void showIntro() {
        final co.mobiwise.materialintro.view.MaterialIntroView.Builder debt = IntroBuilder.buildIntro(this, ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1), getString(R.string.intro_reminder_debt), IntroBuilder.FocusShape.RECTANGLE, "debt");
        final co.mobiwise.materialintro.view.MaterialIntroView.Builder demand = IntroBuilder.buildIntro(this, ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0), getString(R.string.intro_reminder_demand), IntroBuilder.FocusShape.RECTANGLE, "demand");
        final co.mobiwise.materialintro.view.MaterialIntroView.Builder create = IntroBuilder.buildIntro(this, findViewById(R.id.fab), getString(R.string.intro_reminder_create), IntroBuilder.FocusShape.CIRCLE, "create");

        debt.setListener(new MaterialIntroListener() {
            @Override
            public void onUserClicked(String s) {
                demand.show();
            }
        });
        demand.setListener(new MaterialIntroListener() {
            @Override
            public void onUserClicked(String s) {
                create.show();
            }
        });
        debt.show();
    }
}
