// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.geofence.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the location service's geofence transitions and hands them to the module. */
class GeoFenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        GeofenceModuleManager.getInstance().onGeofenceHit(context, intent)
    }
}
