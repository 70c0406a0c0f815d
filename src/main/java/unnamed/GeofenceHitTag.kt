/*
 * Makes the log tag for geofence-hit messages from the controller's own tag.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

class GeofenceHitTag(val controller: GeofenceController) : () -> String {

    override fun invoke(): String {
        return controller.tag + " onGeofenceHit() : "
    }
}
