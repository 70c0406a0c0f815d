/*
 * Holds one Sendbird exception and reports it as the result of whichever completion handler it is
 * invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class ErrorResultDispatcher (private val exception: SendbirdException) : (CompletionHandler) -> Unit {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(exception)
    }
}
