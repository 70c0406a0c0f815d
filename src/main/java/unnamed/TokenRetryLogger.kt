package unnamed

import com.moengage.firebase.internal.TokenRegistrationHandler

/**
 * Lambda that returns the log prefix for scheduling a token registration retry.
 */
object TokenRetryLogger : () -> String {
    /**
     * Built on each call from the shared tag, so no instance state is needed.
     */
    override fun invoke(): String =
        TokenRegistrationHandler.tag + " scheduleTokenRegistrationRetry() : "
}
