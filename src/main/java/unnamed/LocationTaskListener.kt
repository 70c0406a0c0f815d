/*
 * Handles the end of a last-location task. It logs, turns the result into a GeoLocation and queues
 * a GEOFENCE_FETCH job that dispatches the geofence request for that point. The type value picks
 * one of two branches, and they differ only in the log message objects they use. Any Throwable
 * inside a branch is caught and logged at level 1 instead of being thrown to the Task's caller.
 */
package unnamed

import android.content.Context
import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.moengage.core.internal.executor.Job
import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.GeofenceController
import kotlin.jvm.internal.Ref

internal class LocationTaskListener(
    private val controller: GeofenceController,
    private val context: Context,
    private val type: Int,
) : OnCompleteListener<Location> {

    // Both variants fetch geofences around the last known location; they differ only in their log messages.
    override fun onComplete(task: Task<Location>) {

        when (type) {
            0 -> {
                controller.sdkInstance.logger.apply {
                    try {
                        log(message = GeofenceStartLog(controller))
                        // The ObjectRef holds the resolved location, so the lazy log message
                        // object reads the same value that the fetch uses.
                        val currentLocation = Ref.ObjectRef<GeoLocation>().apply {
                            // A null result gives the fallback 0.0, 0.0, and the fetch still runs
                            // for that point. On a failed task, reading result throws, and the
                            // catch logs the error instead of fetching.
                            element =
                                task.result?.run { GeoLocation(latitude, longitude) } ?: GeoLocation(0.0, 0.0)
                        }
                        log(
                            message = GeofenceMonitoringStartLog(
                                controller,
                                currentLocation
                            )
                        )
                        // The fetch is handed to the SDK task handler as a job named
                        // GEOFENCE_FETCH, which carries the resolved location and the context.
                        controller.sdkInstance.taskHandler.execute(
                            Job(
                                "GEOFENCE_FETCH",
                                true,
                                DispatchGeofenceTask(context, controller, currentLocation.element, 15)
                            )
                        )
                    } catch (e: Throwable){
                        // Logs at level 1 with the throwable and a lazy message, and nothing is
                        // rethrown.
                        log(1, e, LocationTaskErrorHandler(controller))
                    }
                }
            }
            else -> {
                controller.sdkInstance.logger.apply {
                    try {
                        log(message = AppOpenLogMessage2(controller))
                        val currentLocation = Ref.ObjectRef<GeoLocation>().apply {
                            // Uses the same null fallback and failed-task behaviour as branch 0.
                            element = task.result?.run {
                                GeoLocation(
                                    latitude,
                                    longitude
                                )
                            } ?: GeoLocation(0.0, 0.0)
                        }
                        log(
                            message = FallbackLocationResolvedMessage(
                                controller,
                                currentLocation
                            )
                        )
                        controller.sdkInstance.taskHandler.execute(
                            Job(
                                "GEOFENCE_FETCH",
                                true,
                                DispatchGeofenceTask(
                                    context,
                                    controller,
                                    currentLocation.element,
                                    15
                                )
                            )
                        )
                    } catch (e: Throwable){
                        // Catches and logs errors here the same way as branch 0, only with a
                        // different message object.
                        log(1, e, GeofenceAppOpenLog(controller))
                    }
                }
            }
        }
    }
}
