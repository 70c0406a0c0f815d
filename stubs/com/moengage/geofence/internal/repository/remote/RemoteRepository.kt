// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.geofence.internal.repository.remote

import com.moengage.core.internal.model.NetworkResult
import com.moengage.geofence.internal.model.GeofenceFetchRequest
import com.moengage.geofence.internal.model.GeofenceHitRequest

internal interface RemoteRepository {
    fun fetchGeofence(request: GeofenceFetchRequest): NetworkResult
    fun geofenceHit(request: GeofenceHitRequest): NetworkResult
}
