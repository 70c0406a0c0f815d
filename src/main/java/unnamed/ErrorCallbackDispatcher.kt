/*
 * Wraps a completion handler so an error, possibly null, is delivered through runOnThreadOption,
 * wrapped in an ExceptionResultRunnable, rather than by calling the handler directly.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class ErrorCallbackDispatcher(private val handler: CompletionHandler?) : (SendbirdException?) -> Unit {
    override fun invoke(error: SendbirdException?) {
        runOnThreadOption(handler, ExceptionResultRunnable(error))
    }

}
