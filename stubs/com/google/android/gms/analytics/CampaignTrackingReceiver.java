// Stand-in for CampaignTrackingReceiver of play-services-analytics (not in the served 17.0.0). It
// handed the install referrer to the Google Analytics service, which is not rebuilt: it does nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
