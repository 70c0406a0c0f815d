// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.location

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

object GeofenceManager {

    /** The core module keeps no fences of its own; the geofence module removes its fences itself. */
    fun removeGeoFences(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "Core_GeofenceManager removeGeoFences()" }
    }
}
