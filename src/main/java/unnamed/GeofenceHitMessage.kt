/*
 * Produces, when invoked, the tag-prefixed log prefix for geofenceHit() messages.
 */
package unnamed

import com.moengage.geofence.internal.repository.remote.ApiManager

class GeofenceHitMessage(private val apiManager: ApiManager) : () -> String {
    override fun invoke(): String {
        return apiManager.tag + " geofenceHit() : "
    }
}
