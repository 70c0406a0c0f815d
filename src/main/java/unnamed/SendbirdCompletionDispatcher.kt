/*
 * Adapts a completion handler to an error callback: the exception, which may be null, is wrapped
 * in a CompletionFailureNotifier and passed with the handler to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class SendbirdCompletionDispatcher(val handler: CompletionHandler) : (SendbirdException?) -> Unit {
    override fun invoke(e: SendbirdException?) {
        val bq = CompletionFailureNotifier(e)
        runOnThreadOption(handler, bq)
    }
}
