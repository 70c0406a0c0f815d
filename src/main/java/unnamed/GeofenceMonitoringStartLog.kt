/*
 * Log message for the start of geofence monitoring. It reads location.element at invoke time, so
 * it shows what the shared reference holds then, not at construction.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class GeofenceMonitoringStartLog(
   @JvmField val controller: GeofenceController,
   @JvmField val location: Ref.ObjectRef<*>
) : Lambda<String>(0), Function0<String> {

   override fun invoke(): String {
      return "${controller.tag} onStartGeofenceMonitoring() : Location: ${location.element}"
   }
}
