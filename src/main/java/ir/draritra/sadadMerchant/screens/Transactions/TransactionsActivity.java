/*
 * Hosts the pending and completed transaction tabs. onCreate reads an optional "date" extra,
 * builds both fragments with it and puts them in a swipe-locked pager. It then builds the tabs,
 * choosing the pending tab when the date is today. Tab order is the reverse of page order (tab 0
 * pending shows page 1, tab 1 done shows page 0), so the tab listener maps between them. The two
 * fragments reach each other only through updateDoneTransactions and updatePendingTransactions.
 */
package ir.draritra.sadadMerchant.screens.Transactions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.utils.date.JalaliDate;
import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.view.MaterialIntroView.Builder;
import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;
import ir.draritra.sadadMerchant.screens.Transactions.Done.TransactionsDoneFragment;
import ir.draritra.sadadMerchant.screens.Transactions.Pending.TransactionsPendingFragment;
import ir.draritra.sadadMerchant.tracker.AnalyticsDispatcher;
import ir.draritra.sadadMerchant.uicomponents.LockableViewPager;
import ir.draritra.sadadMerchant.utils.IntroBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TransactionsActivity
    extends ToolbarActivity<TransactionsPresenter> implements TransactionsView, TransactionsNavigator
{
    /**
     * Both stay null unless a "date" extra is given, in which case they hold the same value.
     */
    String fromDate, toDate;
    TabLayout tabLayout;
    TabLayout.OnTabSelectedListener tabSelectedListener;
    LockableViewPager viewPager;
    TransactionsDoneFragment doneFragment;
    TransactionsPendingFragment pendingFragment;
    String initialDate;

    private void setupTabs(boolean selectPendingAtStart) {
        TabLayout.Tab tab_pending = tabLayout.newTab();
        tab_pending.setText(getString(R.string.tab_pending_transactions));
        tabLayout.addTab(tab_pending);

        TabLayout.Tab tab_today = tabLayout.newTab();
        tab_today.setText(getString(R.string.tab_done_transactions));
        tabLayout.addTab(tab_today);

        // Tabs are selected before the listener is attached at the end of this method, so the
        // pager is moved here directly. Page 0 is the pager's default, so the done case needs no
        // move.
        if (selectPendingAtStart) {
            tabLayout.getTabAt(0).select();
            viewPager.setCurrentItem(1, true);
        } else
            tabLayout.getTabAt(1).select();

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.primaryDark));
        tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.tabIndicatorHeight));
        // The TabLayout's first child is its strip of tab views; every TextView in each tab gets
        // the font named by R.string.font_name, loaded from assets each time.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    final Typeface tf = Typeface.createFromAsset(getResources().getAssets(), getString(R.string.font_name));
                    ((TextView) tabViewChild).setTypeface(tf);
                }
            }
        }

        new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 (pending) shows page 1 and asks the pending fragment for its first page;
                // tab 1 (done) shows page 0.
                if (tab.getPosition() == 0) {
                    viewPager.setCurrentItem(1, true);
                    if (pendingFragment != null)
                        pendingFragment.loadFirstPage();
                } else if (tab.getPosition() == 1) {
                    viewPager.setCurrentItem(0, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.setOnTabSelectedListener(tabSelectedListener);

    }

    /**
     * Converts a Jalali "y/m/d" string to a Gregorian "yyyy/MM/dd" string, parses it and compares
     * it with today. Each of the three slash-separated parts must be an integer, or
     * Integer.valueOf throws.
     */
    private boolean isToday(String sDate) {
        String[] theDate = sDate.split("/");
        JalaliDate persianDateConverter = new JalaliDate();
        String dateOfRequestGregorian =
            persianDateConverter.toGregorian(
                Integer.valueOf(theDate[0]), Integer.valueOf(theDate[1]), Integer.valueOf(theDate[2]));
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(dateOfRequestGregorian);
        } catch (ParseException e) {
            // an unparsable date is treated as not today
        }
        // If parsing fails, time 0 (the epoch) is tested, which is never today.
        return DateUtils.isToday(date != null ? date.getTime() : 0);
    }

    private void readIntentDate() {
        // A missing or empty extra leaves fromDate and toDate null, and the fragments then use
        // today.
        initialDate = getIntent().getStringExtra("date");
        if(!TextUtils.isEmpty(initialDate)) {
            fromDate = initialDate;
            toDate = initialDate;
        }
    }

    private void setupViewPager() {
        doneFragment = TransactionsDoneFragment.newInstance(fromDate, toDate);
        pendingFragment = TransactionsPendingFragment.newInstance(fromDate, toDate);
        // Page 0 is the done fragment and page 1 the pending one; with swiping locked, only the
        // tabs change pages.
        TransactionsPagerAdapter adapter = new TransactionsPagerAdapter(getSupportFragmentManager(), fromDate, toDate, doneFragment, pendingFragment);
        viewPager.setAdapter(adapter);
        viewPager.setSwipeLocked(true);
    }

    public void updateDoneTransactions(RequestGetTransactions request) {
        // Both fragment fields are set in setupViewPager during onCreate; the null checks cover
        // calls made before that.
        if(doneFragment != null)
            doneFragment.applyDoneRequest(request);
    }

    public void updatePendingTransactions(RequestGetTransactions request) {
        if(pendingFragment != null)
            pendingFragment.reloadWithRequest(request);
    }

    /**
     * Chains three intro overlays: the done tab (strip child 1), then the pending tab (strip child
     * 0), then the filter button. Each one is shown when the user clicks the one before.
     */
    public void showIntro(){
        final Builder introPaid = IntroBuilder.buildIntro(this, ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1), getString(R.string.transactions_intro_done), IntroBuilder.FocusShape.RECTANGLE, "paid");
        final Builder introUnpaid = IntroBuilder.buildIntro(this, ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0), getString(R.string.transactions_intro_pending), IntroBuilder.FocusShape.RECTANGLE, "pending");
        final Builder introFilter = IntroBuilder.buildIntro(this, findViewById(R.id.fab_filter), getString(R.string.transactions_intro_filter), IntroBuilder.FocusShape.CIRCLE, "filter");

        introPaid.setListener(new MaterialIntroListener() {
            @Override
            public void onUserClicked(String info) {
                introUnpaid.show();
            }
        });


        introUnpaid.setListener(new MaterialIntroListener() {
            @Override
            public void onUserClicked(String info) {
                introFilter.show();
            }
        });

        introPaid.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen-tracking event is sent before super.onCreate runs.
        sendTrackScreen(getString(R.string.screen_name_transactions));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        onPresenterAttached(new TransactionsPresenterImpl(this));
        ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.toolbarTitle_transactions));
        // readIntentDate must run before setupViewPager, which passes the dates to both fragments;
        // setupTabs comes last because it moves the pager.
        readIntentDate();
        setupViewPager();
        if(!TextUtils.isEmpty(initialDate)) {
            if (isToday(initialDate))
                setupTabs(true);
            else
                setupTabs(false);
        } else
            setupTabs(false);

        AnalyticsDispatcher.getInstance();
        AnalyticsDispatcher.dispatchMetrixEventC();
        AnalyticsDispatcher.getInstance();
        AnalyticsDispatcher.dispatchMetrixEventE();

    }
}
