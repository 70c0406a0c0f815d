/*
 * Sends a named event with its parameters through the core tracker, generating the session tracker
 * first and reporting into the shared result LiveData.
 */
package unnamed

import com.weldelin.dabang.lib.core.tracker.CoreTracking

object TrackingEventSender {

    suspend fun send(
        firebaseEventName: String,
        eventParams: HashMap<String, Any>
    ) {
        CoreTracking.generateSessionTracker()
        CoreTracking.eventTracker.sendEvent(
            firebaseEventName,
            eventParams,
            CoreTracking.eventResultLiveData
        )
    }
}
