/*
 * Builds a log prefix from the manager's tag followed by onStopGeofenceMonitoring() : .
 */
package unnamed

import com.moengage.geofence.internal.GeofenceModuleManager

internal class DisableGeofenceSyncLogLambda(private val manager: GeofenceModuleManager) : () -> String {
    override fun invoke() = "${manager.tag} onStopGeofenceMonitoring() : "
}
