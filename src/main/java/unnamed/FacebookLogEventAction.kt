/*
 * Logs one named event through the Facebook app events logger.
 */
package unnamed

import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookLogger

class FacebookLogEventAction(private val eventName: String) {
    operator fun invoke() {
        try {
            FacebookLogger.appEventsLogger.logEvent(eventName)
        } catch (exception: Exception) {
            FirebaseApplication.recordException(exception)
        }
    }
}
