/*
 * When invoked, builds the onStartGeofenceMonitoring() log prefix from the geofence controller's
 * tag.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

public class StartMonitoringLogMessage(
  public val controller: GeofenceController,
) : () -> String {
  override fun invoke(): String {
    return "${controller.tag} onStartGeofenceMonitoring() : "
  }
}
