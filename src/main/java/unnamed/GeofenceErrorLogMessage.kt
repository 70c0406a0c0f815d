/*
 * Builds a log message prefix: the geofence controller's tag followed by the
 * fetchAndUpdateFences() label.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

class GeofenceErrorLogMessage(
    private val controller: GeofenceController
) : Function0<String> {
    override fun invoke(): String {
        return GeofenceController.`access$getTag$p`(controller) + " fetchAndUpdateFences() : "
    }
}
