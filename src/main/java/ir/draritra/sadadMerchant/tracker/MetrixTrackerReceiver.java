package ir.draritra.sadadMerchant.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MetrixTrackerReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The Metrix SDK's own referrer receiver of the same name gets the broadcast first.
		ir.metrix.sdk.MetrixTrackerReceiver metrixTrackerreceiver = new ir.metrix.sdk.MetrixTrackerReceiver();
		metrixTrackerreceiver.onReceive(context, intent);

		// The Google Analytics campaign receiver gets the same context and intent.
		com.google.android.gms.analytics.CampaignTrackingReceiver receiver = new com.google.android.gms.analytics.CampaignTrackingReceiver();
		receiver.onReceive(context, intent);
	}
}
