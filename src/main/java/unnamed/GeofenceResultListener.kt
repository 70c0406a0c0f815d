/*
 * Receives the outcome of adding geofences as both the success and the failure listener of one
 * task, and only writes it to the SDK instance's logger; neither path changes any state.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.moengage.core.LogLevel
import com.moengage.geofence.internal.GeofenceController
import com.moengage.geofence.internal.MODULE_TAG

/**
 * Listens to the result of adding geofences in GeofenceController.setGeofence: success and failure
 * are only logged.
 */
internal class GeofenceResultListener(
    private val controller: GeofenceController,
) : OnSuccessListener<Void?>, OnFailureListener {

    override fun onSuccess(result: Void?) {
        controller.sdkInstance.logger.log { "${MODULE_TAG}GeofenceController setGeofence() : geofences added" }
    }

    override fun onFailure(e: Exception) {
        // Failures are logged at error level with the exception attached, while success uses the
        // logger's default level.
        controller.sdkInstance.logger.log(LogLevel.ERROR, e) { "${MODULE_TAG}GeofenceController setGeofence() : adding geofences failed" }
    }
}
