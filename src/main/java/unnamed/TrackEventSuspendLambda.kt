/*
 * Sends one named event to two trackers after a session tracker is generated. It does nothing when
 * running in a test environment.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.extensions.toPayload

class TrackEventSuspendLambda(
    private val context: Context,
    private val eventName: String,
    private val eventParams: HashMap<String, Any>
) {

    suspend fun trackEvent() {
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            return
        }

        CoreTracking.generateSessionTracker()

        // The converted payload goes to moEngageTracker, while eventTracker receives the
        // unconverted eventParams map together with the sandbox LiveData.
        val params = eventParams.toPayload()

        CoreTracking.moEngageTracker.trackEvent(context, eventName, params)
        CoreTracking.eventTracker.sendEvent(eventName, eventParams, CoreTracking.sandboxLiveData)
    }
}
