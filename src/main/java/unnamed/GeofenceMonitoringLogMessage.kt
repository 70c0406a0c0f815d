/*
 * Builds a log line on demand by putting the geofence manager's tag before
 * onStartGeofencingMonitoring().
 */
package unnamed

import com.moengage.geofence.internal.GeofenceModuleManager

internal class GeofenceMonitoringLogMessage(
    private val manager: GeofenceModuleManager,
) : Function0<String> {

    override fun invoke(): String = "${manager.tag} onStartGeofencingMonitoring()"
}
