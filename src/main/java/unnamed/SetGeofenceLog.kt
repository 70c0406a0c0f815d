/*
 * Supplies the setGeofence() log prefix, built from the controller's tag and ending in " : ".
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

class `SetGeofenceLog`(
    val controller: GeofenceController,
) : () -> String {
    override fun invoke(): String = "${controller.tag} setGeofence() : "
}
