package com.moengage.geofence.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the geofence transitions that GeofenceController registers and hands them to the
 * module, which finds the instance and tracks the hit.
 */
class GeoFenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        GeofenceModuleManager.getInstance().onGeofenceHit(context, intent)
    }
}
