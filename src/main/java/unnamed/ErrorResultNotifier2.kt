/*
 * Passes a stored, possibly null Sendbird exception to each completion handler it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class ErrorResultNotifier2(
    private val error: SendbirdException?,
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) = handler.onResult(error)
}
