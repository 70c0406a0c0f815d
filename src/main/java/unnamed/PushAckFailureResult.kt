/*
 * Wraps a failed push acknowledgement in a SendbirdException that names the push tracking id and
 * carries the original exception. That exception is then passed to the given completion handler.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

/**
 * Forwards a failed push acknowledgement result to the caller's CompletionHandler.
 */
class PushAckFailureResult(
    private val pushTrackingId: String,
    private val e: Exception
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        // Passing e along keeps the underlying failure reachable from the reported exception.
        val exception = SendbirdException(
            "Failed to mark push notification as acknowledged. pushTrackingId: $pushTrackingId",
            e
        )
        handler.onResult(exception)
    }
}
