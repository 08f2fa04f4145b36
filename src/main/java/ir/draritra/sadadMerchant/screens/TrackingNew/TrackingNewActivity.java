/*
 * Shows a merchant's tracked requests as one list filtered by five tabs. The presenter delivers
 * raw responses to showTracks, which appends them to items. switchList then rebuilds
 * allItemTrackingModelList from items, keeping only the response types the chosen tab wants and
 * turning each into a row through the map methods, then installs a fresh adapter and toggles the
 * empty-state text. Tab clicks and updateItem both go back through switchList, so rows are always
 * derived again from items. Terminal status lookups go out through the presenter, and the answer
 * is kept in a static field.
 */
package ir.draritra.sadadMerchant.screens.TrackingNew;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrack;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackConflict;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackRoll;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackSupport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminal;
import ir.draritra.sadadMerchant.screens.Tracking.TrackingPresenter;
import ir.draritra.sadadMerchant.screens.Tracking.TrackingPresenterContract;
import ir.draritra.sadadMerchant.screens.Tracking.TrackingView;
import ir.draritra.sadadMerchant.screens.Tracking.ItemViewBinders.TrackingAdapterCallback;
import ir.draritra.sadadMerchant.uicomponents.LinearLayoutManagerWrapper;
import ir.draritra.sadadMerchant.utils.LogUtils;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class TrackingNewActivity extends ToolbarActivity<TrackingPresenterContract> implements TrackingView, TrackingAdapterCallback, TrackingAllItemsAdapter.AdapterItemsInterface {

    TabLayout tabLayout;
    TextView tv_empty;
    RecyclerView recyclerView;
    ViewGroup parent;
    /**
     * Raw responses from the presenter, in arrival order. showTracks appends to it without
     * clearing, so each call adds to what earlier calls delivered; every tab's rows are derived
     * from this list.
     */
    Items items = new Items();
    RecyclerView.LayoutManager layoutManager;
    /**
     * Rows currently displayed. switchList clears and refills this same instance and hands it to a
     * new adapter, so anything holding the list sees its contents change.
     */
    List<AllItemTrackingModel> allItemTrackingModelList = new ArrayList<AllItemTrackingModel>();
    TrackingAllItemsAdapter adapterAll;
    /**
     * Starts as ALL to match the tab that setupTabs selects at index 4; updateItem uses it to
     * redraw whichever tab is showing.
     */
    TABS selected_tab = TABS.ALL;
    /**
     * Static, so the value is shared by every instance of this screen. It holds the last result
     * passed to showTerminalTrackResult and stays null until the first one arrives.
     */
    static String terminalTrackResult;

    /**
     * Builds a row from a conflict response and skips a null response or one with a null
     * trackCode. splitRange is applied to the request date twice, taking element 0 as the date and
     * element 1 as the time. Any exception, such as a null response or request part or a split
     * result shorter than two, is printed and swallowed. Because the add is the last step, the
     * item is simply left out and the caller's loop goes on to the next one.
     */
    private void mapConflictModel(ResponseTrackConflict responseTrackConflict) {
        try {
            if (responseTrackConflict != null && responseTrackConflict.trackCode != null) {
                AllItemTrackingModel allItemTrackingModel = new AllItemTrackingModel();
                allItemTrackingModel.setrRNo(responseTrackConflict.getResponse().getReferenceCode());
                allItemTrackingModel.setTerminalNo(responseTrackConflict.getRequest().getTerminalId());
                allItemTrackingModel.setDate(PersianDateUtils.splitRange(responseTrackConflict.getRequestDate())[0]);
                allItemTrackingModel.setTime(PersianDateUtils.splitRange(responseTrackConflict.getRequestDate())[1]);
                allItemTrackingModel.setInfo(responseTrackConflict.getRequest().getTransactionDate());
                allItemTrackingModel.setDescription(responseTrackConflict.getRequest().getDescription());
                allItemTrackingModel.setRequestType("confilict");
                allItemTrackingModel.setTitleTracking("درخواست مغایرت");
                allItemTrackingModel.setDone(responseTrackConflict.isDone());
                allItemTrackingModel.setResponseTrackConflict(responseTrackConflict);
                allItemTrackingModelList.add(allItemTrackingModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a row for a new-terminal response, using the result as the reference number and
     * taking IBAN and terminal number from the nested request. Unlike the other three mappers, it
     * neither sets a done flag nor keeps the response on the row. A failure anywhere in the nested
     * getter chain drops only this item.
     */
    private void mapMPosModel(ResponseTrackTerminal responseTrackTerminal) {
        try {
            if (responseTrackTerminal != null && responseTrackTerminal.trackCode != null) {
                AllItemTrackingModel allItemTrackingModel = new AllItemTrackingModel();
                allItemTrackingModel.setrRNo(responseTrackTerminal.getResponseNewTerminal().getResult());
                allItemTrackingModel.setDate(PersianDateUtils.splitRange(responseTrackTerminal.getRequestDate())[0]);
                allItemTrackingModel.setTime(PersianDateUtils.splitRange(responseTrackTerminal.getRequestDate())[1]);
                allItemTrackingModel.setIbanNo(responseTrackTerminal.getRequestNewTerminalIpg().getMerchantContractIban().getIban());
                allItemTrackingModel.setTerminalNo(responseTrackTerminal.getRequestNewTerminalIpg().getMerchant().getCardAcqId());
                // A subtype equal to "POS", ignoring case, gives the subtype plus " - " plus the
                // property label. For example, subtype "pos" with mainPropertyPk 3 becomes "pos -
                // " followed by the label for 3. Any other subtype gets the fixed IPG label.
                allItemTrackingModel.setTypeTracking(
                        responseTrackTerminal.getRequestNewTerminalIpg().getRequestSubType().equalsIgnoreCase("POS") ?
                                responseTrackTerminal.getRequestNewTerminalIpg().getRequestSubType() + " - " + getMainPropertyName(responseTrackTerminal.getRequestNewTerminalIpg().getTermRequest().getMainPropertyPk())
                                : " درگاه پرداخت اینترنتی (IPG)");
                allItemTrackingModel.setRequestType("mpos");
                allItemTrackingModel.setTitleTracking("درخواست پایانه جدید");
                allItemTrackingModelList.add(allItemTrackingModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as the conflict mapper; here the info field holds the roll visit date from the
     * request.
     */
    private void mapRollModel(ResponseTrackRoll responseTrackRoll) {
        try {
            if (responseTrackRoll != null && responseTrackRoll.trackCode != null) {
                AllItemTrackingModel allItemTrackingModel = new AllItemTrackingModel();
                allItemTrackingModel.setrRNo(responseTrackRoll.getResponse().getReferenceCode());
                allItemTrackingModel.setTerminalNo(responseTrackRoll.getRequest().getTerminalId());
                allItemTrackingModel.setDate(PersianDateUtils.splitRange(responseTrackRoll.getRequestDate())[0]);
                allItemTrackingModel.setTime(PersianDateUtils.splitRange(responseTrackRoll.getRequestDate())[1]);
                allItemTrackingModel.setInfo(responseTrackRoll.getRequest().getTermRollVisitDate());
                allItemTrackingModel.setDescription(responseTrackRoll.getRequest().getDescription());
                allItemTrackingModel.setRequestType("roll");
                allItemTrackingModel.setTitleTracking("درخواست رول");
                allItemTrackingModel.setDone(responseTrackRoll.isDone());
                allItemTrackingModel.setResponseTrackRoll(responseTrackRoll);
                allItemTrackingModelList.add(allItemTrackingModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as the conflict mapper; here the info field holds the damage-help title from the
     * request.
     */
    private void mapSupportModel(ResponseTrackSupport responseTrackSupport) {
        try {
            if (responseTrackSupport != null && responseTrackSupport.trackCode != null) {
                AllItemTrackingModel allItemTrackingModel = new AllItemTrackingModel();
                allItemTrackingModel.setrRNo(responseTrackSupport.getResponse().getReferenceCode());
                allItemTrackingModel.setTerminalNo(responseTrackSupport.getRequest().getTerminalId());
                allItemTrackingModel.setDate(PersianDateUtils.splitRange(responseTrackSupport.getRequestDate())[0]);
                allItemTrackingModel.setTime(PersianDateUtils.splitRange(responseTrackSupport.getRequestDate())[1]);
                allItemTrackingModel.setInfo(responseTrackSupport.getRequest().getMobDamageHelpTitle());
                allItemTrackingModel.setDescription(responseTrackSupport.getRequest().getDescription());
                allItemTrackingModel.setRequestType("support");
                allItemTrackingModel.setTitleTracking("درخواست پشتیبانی");
                allItemTrackingModel.setDone(responseTrackSupport.isDone());
                allItemTrackingModel.setResponseTrackSupport(responseTrackSupport);
                allItemTrackingModelList.add(allItemTrackingModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before switchList sets an adapter, so the list has a vertical layout manager when
     * rows arrive.
     */
    private void setupList() {
        layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Adds five tabs, and their positions are what the listener below switches on: 0 terminal, 1
     * roll, 2 support, 3 conflict, 4 all.
     */
    private void setupTabs() {
        LogUtils.log(CLASS_TAG + " -> _setup_tabs()");

        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(getString(R.string.tab_track_terminal));
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText(getString(R.string.tab_track_roll));
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText(getString(R.string.tab_track_support));
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText(getString(R.string.tab_track_conflict));
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText(getString(R.string.tab_track_all));
        tabLayout.addTab(tab);
        // The selection happens before the listener is registered, so it does not call switchList.
        // The list stays empty until showTracks fills it.
        tabLayout.getTabAt(4).select();

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.tabIndicatorHeight));

        // apply the app typeface to the text views inside every tab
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
        // Each selection records the tab and rebuilds the list for it. Reselecting the current tab
        // does nothing, so it does not refresh the rows.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    // The first tab is the terminal tab, which maps to OTHER.
                    case 0:
                        selected_tab = TABS.OTHER;
                        switchList(selected_tab);
                        break;
                    case 1:
                        selected_tab = TABS.ROLL;
                        switchList(selected_tab);
                        break;
                    case 2:
                        selected_tab = TABS.SUPPORT;
                        switchList(selected_tab);
                        break;
                    case 3:
                        selected_tab = TABS.CONFLICT;
                        switchList(selected_tab);
                        break;
                    case 4:
                        selected_tab = TABS.ALL;
                        switchList(selected_tab);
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

    /**
     * Every case clears the rows and refills them from items in their original order, keeping only
     * the response types the tab accepts. ALL runs each item through every type check, while the
     * other cases check one type.
     */
    private void switchList(TABS position) {
        try {
            switch (position) {
                case ALL:
                    allItemTrackingModelList.clear();
                    for (Object item : items) {
                        if (item instanceof ResponseTrackTerminal) {
                            mapMPosModel((ResponseTrackTerminal) item);
                        }
                        if (item instanceof ResponseTrackConflict) {
                            mapConflictModel((ResponseTrackConflict) item);
                        }
                        if (item instanceof ResponseTrackSupport) {
                            mapSupportModel((ResponseTrackSupport) item);
                        }
                        if (item instanceof ResponseTrackRoll) {
                            mapRollModel((ResponseTrackRoll) item);
                        }
                    }
                    break;
                case SUPPORT:
                    allItemTrackingModelList.clear();
                    for (Object item : items) {
                        if (item instanceof ResponseTrackSupport) {
                            mapSupportModel((ResponseTrackSupport) item);
                        }
                    }
                    break;
                case CONFLICT:
                    allItemTrackingModelList.clear();
                    for (Object item : items) {
                        if (item instanceof ResponseTrackConflict) {
                            mapConflictModel((ResponseTrackConflict) item);
                        }
                    }
                    break;
                case ROLL:
                    allItemTrackingModelList.clear();
                    for (Object item : items) {
                        if (item instanceof ResponseTrackRoll) {
                            mapRollModel((ResponseTrackRoll) item);
                        }
                    }
                    break;
                case OTHER:
                    allItemTrackingModelList.clear();
                    for (Object item : items) {
                        if (item instanceof ResponseTrackTerminal) {
                            mapMPosModel((ResponseTrackTerminal) item);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is built and set on every call, even after a caught exception, so the list
        // shows whatever rows were mapped before the failure.
        adapterAll = new TrackingAllItemsAdapter(this, allItemTrackingModelList, this);
        recyclerView.setAdapter(adapterAll);
        adapterAll.notifyDataSetChanged();

        // With zero rows the list is hidden and the empty text is shown; otherwise the reverse.
        recyclerView.setVisibility(allItemTrackingModelList.size() == 0 ? View.GONE : View.VISIBLE);
        tv_empty.setVisibility(allItemTrackingModelList.size() == 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Returns null while a request is pending or before any result has arrived. Because the field
     * is static, a result may come from another instance of this screen.
     */
    @Override
    public String getTerminalSituation() {
        return terminalTrackResult;
    }

    @Override
    public void requestTerminalSituation(String terminalTrackCode) {
        // An earlier terminal's status must not be read as this one's.
        terminalTrackResult = null;
        getPresenter().requestSituation(terminalTrackCode);
    }

    @Override
    public void showTerminalTrackResult(final String result) {
        // Stored for the adapter to read through getTerminalSituation; the loading
        // indicator is then hidden.
        terminalTrackResult = result;
        showLoading(false);
    }

    @Override
    public void onItemSupportClick(AllItemTrackingModel allItemTrackingModel) {
    }

    /**
     * The layout must be set before ButterKnife.bind fills the view fields, and the presenter must
     * be attached before getPresenter is used. loadTracks comes last, so its results reach tabs
     * and a list that are already set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.log(CLASS_TAG + " -> onCreate()");
        sendTrackScreen(getString(R.string.screen_name_tracking));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);
        ButterKnife.bind(this);
        onPresenterAttached(new TrackingPresenter(this));

        setToolbarTitle(getString(R.string.tracking_title));
        setupTabs();
        setupList();
        getPresenter().loadTracks();
    }

    /**
     * Always renders the ALL view, which matches the tab selected at start-up. A caught exception
     * here leaves the responses in items, even if the list was not redrawn.
     */
    @Override
    public void showTracks(ArrayList<ResponseTrack> responseTracks) {
        try {
            items.addAll(responseTracks);
            switchList(TABS.ALL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateItem(ResponseTrack responseTrack) {
        try {
            if (items != null) {
                for (Object item : items) {
                    if (item != null && item.equals(responseTrack)) {
                        ((ResponseTrack) item).setDone(true);
                        break;
                    }
                }
                switchList(selected_tab);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a done click to the presenter; this screen changes no item here.
     */
    @Override
    public void onTrackDoneClicked(ResponseTrack responseTrack) {
        getPresenter().onDoneClicked(responseTrack);
    }

    public void AdapterTrackingOnDoneClickedListener(ResponseTrack responseTracks, String terminal) {
    }


    /**
     * OTHER stands for the terminal tab at position 0. ALL is the default and combines every
     * response type.
     */
    enum TABS {
        ALL,
        ROLL,
        SUPPORT,
        CONFLICT,
        OTHER
    }


    /**
     * Only 3 and 5 have labels; any other value gives an empty string, so a POS row then ends in "
     * - " with nothing after it.
     */
    private String getMainPropertyName(final int mainPropertyPk) {
        switch (mainPropertyPk) {
            case 5:
                try {
                    return "سیار";
                } catch (Exception e) {
                    return "";
                }
            case 3:
                return "ثابت";
            default:
                return "";
        }
    }

}
