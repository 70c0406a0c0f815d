/*
 * Supplies a lazy log message, prefixed by the controller's tag, recording that fences were set.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

internal class GeofenceSetLog(
    private val controller: GeofenceController,
) : () -> String {

    override fun invoke(): String {
        return "${controller.tag} setGeofence() : Fences set"
    }
}
