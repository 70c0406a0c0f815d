/*
 * Sends one named app event with its parameter bundle through FacebookLogger's shared
 * appEventsLogger, from a suspend invoke that takes a coroutine scope.
 */
package unnamed

import android.os.Bundle
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookLogger
import kotlinx.coroutines.CoroutineScope

internal class FacebookLogEventAction2 (
        private val eventName: String,
        private val params: Bundle,
    ) {
        suspend operator fun invoke (scope: CoroutineScope) {
            try {
                FacebookLogger.appEventsLogger.logEvent(
                    eventName,
                    params
                )
            } catch (error: Exception) {
                // A failed logging call is reported here and does not reach the caller.
                FirebaseApplication.recordException(error)
            }
        }
    }
