/*
 * Lazily builds the app-open log prefix from the geofence controller's tag.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

internal class GeofenceAppOpenLog(
    private val controller: GeofenceController
) : Function0<String> {
    override fun invoke(): String {
        return controller.tag + " onAppOpen() : "
    }
}
