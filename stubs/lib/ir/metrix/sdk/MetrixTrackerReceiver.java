/*
 * Stand-in for the Metrix SDK's install-referrer receiver (ir.metrix.sdk): it keeps the referrer of
 * the last INSTALL_REFERRER broadcast instead of sending it.
 */
package ir.metrix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MetrixTrackerReceiver extends BroadcastReceiver {
    public static String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastReferrer = intent.getStringExtra("referrer");
    }
}
