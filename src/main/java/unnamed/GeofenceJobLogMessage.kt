/*
 * Supplies the fixed log prefix for the geofence job service's onHandleWork.
 */
package unnamed

internal object GeofenceJobLogMessage : () -> String {
    override fun invoke(): String {
        return "Geofence_3.2.0_GeofenceJobIntentService onHandleWork() : "
    }
}
