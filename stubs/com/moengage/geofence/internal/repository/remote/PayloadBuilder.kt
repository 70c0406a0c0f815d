// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.geofence.internal.repository.remote

import com.moengage.geofence.internal.model.GeofenceFetchRequest
import com.moengage.geofence.internal.model.GeofenceHitRequest
import org.json.JSONObject

/** JSON bodies of the geofence requests. */
internal class PayloadBuilder {

    fun buildGeofenceSyncPayload(request: GeofenceFetchRequest): JSONObject = JSONObject()
        .put("lat", request.location.latitude)
        .put("lng", request.location.longitude)
        .put("isForeground", request.isForeground)

    fun buildGeofenceHitPayload(request: GeofenceHitRequest): JSONObject = JSONObject()
        .put("geoId", request.geoId)
        .put("transitionType", request.transitionType)
        .put("pushId", request.pushId)
        .put("isForeground", request.isForeground)
}
