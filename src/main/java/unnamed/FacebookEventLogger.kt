/*
 * Suspend block that logs one Facebook app event with a numeric value and optional params. Any
 * Exception is recorded through FirebaseApplication and not rethrown, so it does not fail the
 * calling coroutine.
 */
package unnamed

import android.os.Bundle

import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookLogger

import kotlinx.coroutines.CoroutineScope

class FacebookEventLogger(private val eventName: String, private val value: Double, private val params: Bundle?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            FacebookLogger.appEventsLogger.logEvent(eventName, value, params)
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
        }
    }
}
