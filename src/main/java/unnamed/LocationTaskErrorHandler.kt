/*
 * Builds a log message from the geofence controller's tag and an onStartGeofenceMonitoring() label
 * on each call.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

@Suppress("ClassName")
internal class LocationTaskErrorHandler(
    private val controller: GeofenceController
): () -> String {
    override fun invoke(): String {
        return "${controller.tag} onStartGeofenceMonitoring() : "
    }
}
