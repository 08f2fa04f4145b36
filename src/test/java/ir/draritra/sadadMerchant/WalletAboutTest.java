/*
 * Robolectric tests, run against the server held by ServerTest, for the wallet screen, the about
 * screen and the install-referrer broadcast. The wallet test signs in and builds the activity
 * while holding server.state's lock. It then polls until the report, account spinner and point
 * text are filled, checks them, and counts the server's logged requests after two pulls to
 * refresh. The about test loads the config and checks the intent each button starts. The referrer
 * test clears two static fields, sends the broadcast and checks that both receivers stored its
 * extra.
 */
package ir.draritra.sadadMerchant;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;


import ir.draritra.sadadMerchant.screens.AboutUs.AboutUsActivity;
import ir.draritra.sadadMerchant.screens.Wallet.WalletActivity;
import ir.draritra.sadadMerchant.utils.WalletReportListWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet, about, the install-referrer receiver. */
public class WalletAboutTest extends ServerTest {

    @Test
    public void walletShowsTheServersBalancesReportAndAccountsAndRefreshesOnceWithinFiveSeconds() throws Exception {
        signIn();
        WalletActivity wallet;
        // The server answers only after the first layout has made the pages, as a device's
        // network does; here it would answer at once.
        synchronized (server.state) {
            // setup() takes the activity through create, start, resume and first layout before the
            // lock is released.
            wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        }
        RecyclerView report = wallet.findViewById(R.id.wallet_report_menu_list);
        Spinner accounts = wallet.findViewById(R.id.sp_accounts);
        // The checks below read each of these views, so the wait covers the report count, the
        // spinner's adapter and the point text together.
        await(() -> report.getAdapter().getItemCount() > 0 && accounts.getAdapter() != null
                && ((TextView) wallet.findViewById(R.id.tv_point)).getText().length() > 0);
        // The amount is shown with thousands separators, followed by the Rial unit string.
        assertEquals("1,250,000 " + wallet.getString(R.string.text_Unit_Rial), ((TextView) wallet.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("380", ((TextView) wallet.findViewById(R.id.tv_point)).getText().toString());
        // There is one report row for each entry in user 1001's Logs array.
        assertEquals(server.state.user(1001).getAsJsonArray("Logs").size(), report.getAdapter().getItemCount());
        // The report tab lays out its rows; the first shows its server line's 2026-12-11T10:12:00.
        await(() -> report.getChildCount() > 0);
        // The date is shown in the Solar Hijri calendar, so 2026-12-11 becomes 1405/9/20, and the
        // seconds are dropped from the time.
        assertEquals("1405/9/20 10:12", ((TextView) report.getChildAt(0).findViewById(R.id.tv_list_item_wallet_reports_date)).getText().toString());
        // Position 0 holds the get_all_iban entry, which comes ahead of the other two items.
        assertEquals(3, accounts.getCount());
        assertEquals(wallet.getString(R.string.get_all_iban), accounts.getItemAtPosition(0));

        // An empty report shows its note; the refresh's rows hide it again.
        WalletReportListWidget widget = wallet.findViewById(R.id.rc_report);
        // Setting an empty list directly on the widget is enough to show the empty-list note.
        widget.setList(new ArrayList<>());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.empty_list).getVisibility());
        // Two pulls in quick succession; the exact count of six requests below shows that the
        // second pull adds no request of its own.
        pull(wallet.findViewById(R.id.swipe_to_refresh));
        pull(wallet.findViewById(R.id.swipe_to_refresh));
        awaitRequests(6);
        // The pause leaves time for any extra request to arrive, so the exact count below would
        // catch it.
        Thread.sleep(300);
        // Runs the UI work that was posted for the refreshed rows before visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(6, server.state.log.size());
        assertEquals(View.GONE, widget.findViewById(R.id.empty_list).getVisibility());
    }

    @Test
    public void aboutShowsTheVersionAndOpensEachConfiguredLink() {
        // The phone number, mail address and Instagram page checked below are expected to come
        // from this config.
        loadConfig();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Only the end of the text is checked, so a label in front of the version number does not
        // matter.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().endsWith("1.0"));

        click(about, R.id.btn_support);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getDataString());

        click(about, R.id.btn_bug);
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does, and the
        // scheme-specific part of a mailto URI is the address.
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@merchant.example", mail.getData().getSchemeSpecificPart());

        tap(about.findViewById(R.id.imageViewInstagram));
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://instagram.com/merchant.example", page.getDataString());
    }

    @Test
    public void installReferrerBroadcastIsHandedOnToMetrixAndTheCampaignReceiver() {
        // Both fields are static, so they are cleared first to stop a value left by an earlier
        // test from passing.
        ir.metrix.sdk.MetrixTrackerReceiver.lastReferrer = null;
        com.google.android.gms.analytics.CampaignTrackingReceiver.lastReferrer = null;
        // Limiting the broadcast to the app's own package delivers it only to this app's
        // receivers.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("referrer", "utm_source=store"));
        // Robolectric delivers broadcasts on the main looper, so it must be idled before the
        // fields are read.
        ShadowLooper.idleMainLooper();
        assertEquals("utm_source=store", ir.metrix.sdk.MetrixTrackerReceiver.lastReferrer);
        assertEquals("utm_source=store", com.google.android.gms.analytics.CampaignTrackingReceiver.lastReferrer);
    }
}
