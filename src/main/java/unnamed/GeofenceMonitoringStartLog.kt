package unnamed

import com.moengage.geofence.internal.GeofenceController
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class GeofenceMonitoringStartLog(
   @JvmField val controller: GeofenceController,
   @JvmField val location: Ref.ObjectRef<*>
) : Lambda<String>(0), Function0<String> {

   /**
    * Reads the ref at log time, so it shows the location current then, not at creation.
    */
   override fun invoke(): String {
      return "${GeofenceController.`access$getTag$p`(controller)} onStartGeofenceMonitoring() : Location: ${location.element}"
   }
}
