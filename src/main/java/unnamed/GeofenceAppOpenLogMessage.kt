/*
 * Builds a log message prefix, tagged by the controller, for onAppOpen().
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

class GeofenceAppOpenLogMessage(private val controller: GeofenceController) : Function0<String> {
  public override operator fun invoke(): String = "${controller.tag} onAppOpen() : "
}
