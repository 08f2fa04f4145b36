/*
 * Stand-in for Google Analytics' install-campaign receiver (com.google.android.gms.analytics), an
 * analytics service that is not rebuilt here; the served play-services-analytics versions either
 * lack it or need a play-services-basement that the rest of the app can't use. It keeps the
 * referrer of the last INSTALL_REFERRER broadcast instead of sending it.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    public static String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastReferrer = intent.getStringExtra("referrer");
    }
}
