/*
 * Holds the registered geofence-hit listeners; because it is a set, adding the same listener twice
 * keeps one entry.
 */
package com.moengage.geofence.internal

import com.moengage.geofence.listener.OnGeofenceHitListener

internal class GeofenceCache {
    val listeners = mutableSetOf<OnGeofenceHitListener>()
}
