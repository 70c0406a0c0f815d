/*
 * Builds a log prefix from the API manager's tag and the fetchGeofence name.
 */
package unnamed

import com.moengage.geofence.internal.repository.remote.ApiManager

class GeofenceLogPrefixProvider(private val apiManager: ApiManager) : () -> String {
    override fun invoke(): String {
        return "${apiManager.tag} fetchGeofence() : "
    }
}
