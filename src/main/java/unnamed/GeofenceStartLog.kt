/*
 * Produces, when invoked, a message saying the location fetch for geofence monitoring is complete,
 * prefixed with the controller's tag.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

internal class GeofenceStartLog(private val controller: GeofenceController) : Function0<String> {
    override fun invoke(): String =
        "${controller.tag} onStartGeofenceMonitoring() : Location fetch complete"
}
