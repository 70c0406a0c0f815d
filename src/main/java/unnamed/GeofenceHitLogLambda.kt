/*
 * Builds a log prefix from the manager's tag followed by the onGeofenceHit label.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceModuleManager

class GeofenceHitLogLambda(val manager: GeofenceModuleManager) : Function0<String> {

    override fun invoke(): String = manager.tag + " onGeofenceHit() : "
}
