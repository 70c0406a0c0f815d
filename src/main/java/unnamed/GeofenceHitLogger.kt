/*
 * Builds, on demand, the log line for a geofence hit skipped because the account or SDK is
 * disabled.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

class GeofenceHitLogger(private val controller: GeofenceController) : () -> String {
    override fun invoke(): String {
        return "${controller.tag} onGeofenceHit() : Account or SDK Disabled." }
}
