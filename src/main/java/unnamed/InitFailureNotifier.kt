/*
 * Wraps a throwable in a SendbirdException and passes it to an init result handler's failure
 * callback.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

/**
 * Reports a failed initialization to the handler.
 */
class InitFailureNotifier(
    private val throwable: Throwable
) : (InitResultHandler) -> Unit {
    override fun invoke(handler: InitResultHandler) {
        // The exception carries the original throwable and the fixed code 800701.
        handler.onInitFailed(
            SendbirdException(
                throwable,
                800701
            )
        )
    }
}
