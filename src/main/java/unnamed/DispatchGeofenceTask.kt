package unnamed

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.GeofenceController
import com.moengage.geofence.internal.GeofenceInstanceProvider
import com.moengage.geofence.internal.GeofenceModuleManager

/**
 * Fetches the geofence campaigns around [lastLocation] and sets them up as fences; [kind] is the
 * dispatch kind the listener passes (15) and is kept as given.
 */
internal class DispatchGeofenceTask(
    private val context: Context,
    private val controller: GeofenceController,
    private val lastLocation: GeoLocation,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        val sdkInstance = controller.sdkInstance
        try {
            val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val campaigns = repository.fetchGeofence(lastLocation).campaigns
            sdkInstance.logger.log { "${controller.tag} fetchAndUpdateFences() : Fetched campaigns: $campaigns" }
            // Marked synced only after the fetch succeeded; a failed fetch leaves the flag as it was.
            controller.fenceSyncDone = true
            GeofenceModuleManager.getInstance().onFencesSynced(context)
            controller.setGeofence(context, campaigns)
            // Stored after the fences are set, so a failing setGeofence stores nothing.
            repository.storeFencesInfo(campaigns)
        } catch (e: Throwable) {
            // A disabled account/SDK is an expected state and is logged without the exception.
            if (e is NetworkRequestDisabledException) {
                sdkInstance.logger.log(LogLevel.ERROR) { "${controller.tag} fetchAndUpdateFences() : Account or SDK Disabled." }
            } else {
                sdkInstance.logger.log(LogLevel.ERROR, e) { "${controller.tag} fetchAndUpdateFences() : " }
            }
        }
    }
}
