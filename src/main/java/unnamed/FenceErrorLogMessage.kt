/*
 * Builds the setGeofence failure log message, prefixed with the controller's tag.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

class FenceErrorLogMessage(private val controller: GeofenceController) : Function0<String> {
    override fun invoke(): String = "${controller.tag} setGeofence() : Fences could not be set"
}
