/*
 * Receives a broadcast and logs its referrer extra. It then hands the same context and intent to a
 * new Google Analytics CampaignTrackingReceiver, which does the campaign tracking.
 */
package com.weldelin.dabang.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class CustomReceivers extends BroadcastReceiver {

    private static final String logTag = CustomReceivers.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(logTag, "onReceive: " + intent.getExtras().getString("referrer"));
        // A fresh receiver is created for each broadcast and is held only in this local variable.
        CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
        receiver.onReceive(context, intent);
    }
}
