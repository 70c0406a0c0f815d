/*
 * A callback that receives a possibly null exception, wraps it in a CompletionResultNotifier, and
 * dispatches it for the handler through runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class SendbirdCompletionRunner(val handler: CompletionHandler) : (SendbirdException?) -> Unit {
    override fun invoke(e: SendbirdException?) {
        val bp = CompletionResultNotifier(e)
        runOnThreadOption(handler, bp)
    }
}
