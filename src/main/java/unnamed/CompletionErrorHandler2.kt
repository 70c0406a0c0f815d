/*
 * Adapts an optional Sendbird error into a completion callback by wrapping the error in a runnable
 * dispatched through the handler's thread option.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class CompletionErrorHandler2(
    private val handler: CompletionHandler?
) : Function1<SendbirdException?, Unit> {
    override fun invoke(e: SendbirdException?) {
        runOnThreadOption(this.handler, ErrorRunnable(e))
    }
}
