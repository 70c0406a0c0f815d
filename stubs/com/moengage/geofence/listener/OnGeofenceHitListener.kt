// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.geofence.listener

import com.moengage.geofence.model.GeofenceData

fun interface OnGeofenceHitListener {
    /** Returns true when the app handled the hit itself. */
    fun geofenceHit(geofenceData: GeofenceData): Boolean
}
