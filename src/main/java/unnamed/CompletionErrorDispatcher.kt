/*
 * Hands the stored Sendbird exception, which may be null, to whichever completion handler it is
 * invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class CompletionErrorDispatcher(
    val exception: SendbirdException?
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(exception)
    }
}
