/*
 * Listens for a Play Services task and logs its outcome through the logger of controller.a. A
 * failure logs a FenceErrorLogMessage and a success logs a GeofenceSetLog.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.moengage.core.internal.logger.Logger
import com.moengage.geofence.internal.GeofenceController

internal class GeofenceTaskListener(private val controller: GeofenceController) : OnSuccessListener<Void>, OnFailureListener {
    override fun onFailure(e: Exception) {
        controller.a.logger.log(message = FenceErrorLogMessage(controller))
    }

    override fun onSuccess(o: Void?) {
        controller.a.logger.log(message = GeofenceSetLog(controller))
    }
}
