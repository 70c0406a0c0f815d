/*
 * Builds, on demand, the tag-prefixed log text for a geofence hit, with no further detail.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

class GeofenceHitLog2(
    private val geofenceController: GeofenceController,
) : Function0<String> {
    override fun invoke(): String = "${geofenceController.tag} onGeofenceHit() : "
}
