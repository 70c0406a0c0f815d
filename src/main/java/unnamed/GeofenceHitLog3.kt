/*
 * Builds a log line only when invoked, joining the controller's tag with the string form of the
 * captured geofence.
 */
package unnamed

import com.google.android.gms.location.Geofence
import com.moengage.geofence.internal.GeofenceController

class GeofenceHitLog3(
  private val controller: GeofenceController,
  private val it: Geofence
): () -> String {
  override fun invoke(): String {
    return controller.tag + " onGeofenceHit() : Processing fence: " + it
  }
}
