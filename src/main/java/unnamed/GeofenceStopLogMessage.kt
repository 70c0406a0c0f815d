/*
 * Builds the log prefix for onStopGeofenceMonitoring() from the manager's tag, and is passed as a
 * Function0 so the text is built only when invoked.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceModuleManager

internal class GeofenceStopLogMessage(val manager: GeofenceModuleManager) : Function0<String> {
    override fun invoke(): String{
        return "${manager.tag} onStopGeofenceMonitoring() : "
    }
}
