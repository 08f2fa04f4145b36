/*
 * Shows the merchant's tracking records in one list, filtered by five tabs. onCreate binds the
 * views, attaches the presenter, builds the tabs and list, then asks the presenter to load.
 * showTracks stores the results, and applyFilter rebuilds what is shown. Four tabs filter by
 * record class into one shared multi-type adapter; the terminal tab instead installs a new
 * TrackingNewMPosAdapter. For terminal status, requestTerminalSituation clears a static field and
 * asks the presenter, showTerminalTrackResult fills the field, and getTerminalSituation hands it
 * to the delayed reader.
 */
package ir.draritra.sadadMerchant.screens.Tracking;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewTerminal;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackConflict;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackRoll;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackSupport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminal;
import ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders.ItemViewBinderConflict;
import ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders.ItemViewBinderRoll;
import ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders.ItemViewBinderSupport;
import ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders.ItemViewBindersTerminal;
import ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders.TrackingAdapterCallback;
import ir.draritra.sadadMerchant.uicomponents.LinearLayoutManagerWrapper;
import ir.draritra.sadadMerchant.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TrackingActivity extends ToolbarActivity<TrackingPresenterContract>
        implements TrackingView, TrackingAdapterCallback, TrackingNewMPosAdapter.TrackingAdapterListener {


    ViewGroup parent;
    TabLayout tabLayout;
    TextView tv_empty;
    RecyclerView recyclerView;

    RecyclerView.LayoutManager layoutManager;
    /**
     * Shared adapter for the roll, support, conflict and all tabs. It chooses a binder by each
     * item's runtime class, using the registrations made in setupList.
     */
    MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Holds every loaded record unfiltered. applyFilter only copies out of it; updateItem changes
     * a record in place.
     */
    Items tracks = new Items();

    public enum TrackingFilter {
        ALL, ROLL, SUPPORT, CONFLICT, OTHER
    }

    /**
     * Last terminal status message, read back by DelayedStatusRunnable. It is static, null until
     * showTerminalTrackResult first runs, and kept until the next call overwrites it.
     */
    static String trackTerminalResult;

    /**
     * The filter of the currently selected tab. updateItem re-applies it so the list keeps showing
     * the same tab.
     */
    TrackingActivity.TrackingFilter filter = TrackingFilter.ALL;
    /**
     * Replaced each time the terminal tab is applied, so open or closed row states start fresh on
     * every visit to that tab.
     */
    TrackingNewMPosAdapter terminalAdapter;

    /**
     * One binder is registered per record class. A record is drawn by the binder registered for
     * its exact runtime class.
     */
    private void setupList() {
        layoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter.register(ResponseTrackRoll.class, new ItemViewBinderRoll());
        adapter.register(ResponseTrackSupport.class, new ItemViewBinderSupport());
        adapter.register(ResponseTrackConflict.class, new ItemViewBinderConflict());
        adapter.register(ResponseTrackTerminal.class, new ItemViewBindersTerminal());

        recyclerView.setAdapter(adapter);

    }


    /**
     * The order in which tabs are added fixes the positions that the selection listener below
     * switches on.
     */
    private void setupTabs() {
        LogUtils.log(CLASS_TAG + " -> _setup_tabs()");

        TabLayout.Tab tab_1 = tabLayout.newTab();
        tab_1.setText(getString(R.string.tab_track_terminal));
        tabLayout.addTab(tab_1);

        TabLayout.Tab tab_2 = tabLayout.newTab();
        tab_2.setText(getString(R.string.tab_track_roll));
        tabLayout.addTab(tab_2);

        TabLayout.Tab tab_3 = tabLayout.newTab();
        tab_3.setText(getString(R.string.tab_track_support));
        tabLayout.addTab(tab_3);

        TabLayout.Tab tab_4 = tabLayout.newTab();
        tab_4.setText(getString(R.string.tab_track_conflict));
        tabLayout.addTab(tab_4);

        TabLayout.Tab tab_5 = tabLayout.newTab();
        tab_5.setText(getString(R.string.tab_track_all));
        tabLayout.addTab(tab_5);

        // Index 4 is the all tab, which matches the default ALL filter. This select runs before
        // the listener is added, so it does not call applyFilter.
        tabLayout.getTabAt(4).select();

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.tabIndicatorHeight));


        // Apply the custom font to every tab label
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getResources().getAssets(), getString(R.string.typeface)));
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order the tabs were added: 0 terminal (OTHER), 1 roll, 2
                // support, 3 conflict, 4 all.
                switch (tab.getPosition()) {
                    case 0:
                        filter = TrackingFilter.OTHER;
                        applyFilter(filter);
                        break;
                    case 1:
                        filter = TrackingFilter.ROLL;
                        applyFilter(filter);
                        break;
                    case 2:
                        filter = TrackingFilter.SUPPORT;
                        applyFilter(filter);
                        break;
                    case 3:
                        filter = TrackingFilter.CONFLICT;
                        applyFilter(filter);
                        break;
                    case 4:
                        filter = TrackingFilter.ALL;
                        applyFilter(filter);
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

    @Override
    public String getTerminalSituation() {
        return trackTerminalResult;
    }

    @Override
    public void requestTerminalSituation(String rrn) {
        // An earlier terminal's status must not be read as this one's.
        trackTerminalResult = null;
        getPresenter().requestSituation(rrn);
    }

    @Override
    public void onTrackDoneClicked(ResponseTrack track) {
        getPresenter().onDoneClicked(track);
    }

    @Override
    public void showTerminalTrackResult(String message) {
        // Only stores the message; nothing is redrawn here. A row shows the message only when
        // DelayedStatusRunnable runs and reads it.
        trackTerminalResult = message;
        showLoading(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.log(CLASS_TAG + " -> onCreate()");
        sendTrackScreen(getString(R.string.screen_name_tracking));
        // ButterKnife.bind must follow setContentView so the views exist. It must also come before
        // setupTabs and setupList, which use those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);
        ButterKnife.bind(this);
        onPresenterAttached(new TrackingPresenter(this));
        setToolbarTitle(getString(R.string.tracking_title));
        setupTabs();
        setupList();

        // The presenter is attached above, before this first call to it.
        getPresenter().loadTracks();
    }

    @Override
    public void showTracks(ArrayList<ResponseTrack> t) {
        // Appends to any records already held, then rebuilds with ALL whatever the current filter
        // field holds.
        tracks.addAll(t);
        applyFilter(TrackingFilter.ALL);
    }

    @Override
    public void updateItem(ResponseTrack track) {
        for (Object item : tracks) {
            if (item.equals(track)) {
                ((ResponseTrack) item).setDone(true);
                break;
            }
        }

        applyFilter(filter);
    }

    /**
     * Copies the matching records from tracks into a new list for the shared adapter. For example,
     * with 2 roll and 3 terminal records, ROLL yields 2 items. OTHER yields the 3 terminal records
     * and also passes those same 3 to a new terminal adapter, which is shown in place of the
     * shared one.
     */
    private void applyFilter(TrackingFilter _filter) {

        Items fTrack = new Items();
        List<ResponseTrackTerminal> terminalArrayList = new ArrayList<>();
        ArrayList<ResponseNewTerminal> newTerminals = new ArrayList<>();

        // The terminal tab swaps in its own adapter, so restore the shared one for the other tabs
        if (_filter != TrackingFilter.OTHER && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }

        switch (_filter) {
            case ALL:
                fTrack.addAll(tracks);
                break;
            case ROLL:
                Iterator ir = tracks.iterator();
                while (ir.hasNext()) {
                    Object o = ir.next();
                    if (o instanceof ResponseTrackRoll) {
                        fTrack.add(o);
                    }
                }
                break;
            case SUPPORT:
                Iterator is = tracks.iterator();
                while (is.hasNext()) {
                    Object o = is.next();
                    if (o instanceof ResponseTrackSupport) {
                        fTrack.add(o);
                    }
                }
                break;
            case CONFLICT:
                Iterator ic = tracks.iterator();
                while (ic.hasNext()) {
                    Object o = ic.next();
                    if (o instanceof ResponseTrackConflict) {
                        fTrack.add(o);
                    }
                }
                break;
            case OTHER:
                Iterator ito = tracks.iterator();
                while (ito.hasNext()) {
                    Object o = ito.next();
                    if (o instanceof ResponseTrackTerminal) {
                        fTrack.add(o);
                        terminalArrayList.add((ResponseTrackTerminal) o);
                    }
                }


                terminalAdapter = new TrackingNewMPosAdapter(this, terminalArrayList, this);
                recyclerView.setAdapter(terminalAdapter);

                break;
        }
        // This runs for every filter, including OTHER. So the shared adapter also holds the
        // terminal records while it is detached, and the empty check below counts them.
        adapter.setItems(fTrack);
        adapter.notifyDataSetChanged();

        // With zero matches the list is hidden and the empty text is shown instead.
        recyclerView.setVisibility(fTrack.size() == 0 ? View.GONE : View.VISIBLE);
        tv_empty.setVisibility(fTrack.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
