/*
 * Runs the wallet screen: it binds three views, attaches a WalletPresenterImpl, builds a two-tab
 * pager and then starts the three wallet loads. The presenter does not hand results back here. Its
 * responses go to the report and withdraw listeners it keeps in static fields, so this activity
 * only starts requests. A pull-to-refresh repeats the same three loads, and refreshLock with a
 * delayed Handler task limits this to one refresh per five-second window. Each setup step catches
 * and prints exceptions, so a failure logs and skips the rest of that step rather than closing the
 * screen.
 */
package ir.draritra.sadadMerchant.screens.Wallet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.screens.Wallet.adapter.WalletPagerAdapter;

public class WalletActivity extends ToolbarActivity<WalletPresenter> implements WalletView {

    /**
     * These view fields are filled by ButterKnife.bind through WalletActivity_ViewBinding and stay
     * null until that call in onCreate.
     */
    TabLayout tabWallet;
    ViewPager viewPager;
    SwipeRefreshLayout swipeToRefresh;

    // 1 while a refresh was just started, so further pulls are ignored until it is reset
    int refreshLock = 0;
    FragmentManager fragmentManager;
    WalletPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // One try covers the whole method, so an exception at any step prints its trace and skips
        // every step after it.
        try {
            // The tracking call is made before super.onCreate.
            sendTrackScreen(this.getString(R.string.screen_name_wallet_list));
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_wallet);

            WalletPresenter presenter = new WalletPresenterImpl(this);
            onPresenterAttached(presenter);
            // Binding has to come before setupViewPager and setupRefresh, because both dereference
            // the bound fields.
            ButterKnife.bind(this);
            setToolbarTitle(getString(R.string.wallet));
            setupViewPager();
            loadAllData();
            setupRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fires three independent requests in this order. Each request reports back through its own
     * callback in the presenter, so the issue order says nothing about the order in which results
     * arrive.
     */
    private void loadAllData() {
        getPresenter().loadWalletPockets();
        getPresenter().loadWalletReport();
        getPresenter().loadTransactionFilters();
    }

    private void setupRefresh() {
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // The spinner is cleared at once, so the refresh indicator never waits on the
                    // network.
                    swipeToRefresh.setRefreshing(false);
                    // Example: a pull at 0 s loads data and sets the lock, a pull at 3 s is
                    // ignored, and a pull after 5 s loads again.
                    if (refreshLock == 0) {
                        loadAllData();
                        refreshLock = 1;
                        scheduleRefreshReset();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void setupViewPager() {
        try {
            fragmentManager = getSupportFragmentManager();
            pagerAdapter = new WalletPagerAdapter(fragmentManager, this);
            viewPager.setAdapter(pagerAdapter);
            tabWallet.setupWithViewPager(viewPager);
            // The extra page listener keeps the tab indicator in step while the user swipes
            // between pages.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabWallet));
            // Index 1 is the withdraw page in WalletPagerAdapter, so the screen opens on that tab.
            tabWallet.getTabAt(1).select();
            applyTabFont();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void applyTabFont() {
        try {
            // Walks TabLayout's first child, which holds the tab views, and each tab's children,
            // and applies the asset font to every TextView it finds. A child that is not a
            // ViewGroup makes the cast throw, and that lands in the catch below.
            ViewGroup vg = (ViewGroup) tabWallet.getChildAt(0);
            int tabsCount = vg.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    // The typeface is created from the asset named by the string resource again
                    // for every TextView found.
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getResources().getAssets(), getString(R.string.Dana_Medium)));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void scheduleRefreshReset() {
        try {
            // The no-argument Handler posts to the calling thread's looper. The reset therefore
            // runs 5000 ms later on the same thread that set refreshLock.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    refreshLock = 0;
                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
