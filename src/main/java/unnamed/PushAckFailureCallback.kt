package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

/**
 * Adapter that wraps a CompletionHandler as a function of SendbirdException.
 * The exception is delivered to the handler on its configured thread.
 */
class PushAckFailureCallback(
    private val handler: CompletionHandler
) : (SendbirdException?) -> Unit {
    /**
     * The exception, which may be null, is wrapped in ExceptionResultForwarder and dispatched
     * through runOnThreadOption using the handler's thread option.
     */
    override fun invoke(exception: SendbirdException?) {
        runOnThreadOption(handler, ExceptionResultForwarder(exception))
    }
}
