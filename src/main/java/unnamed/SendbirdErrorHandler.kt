/*
 * Delivers one stored Sendbird exception to each completion handler it is applied to, through
 * onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class SendbirdErrorHandler(private val exception: SendbirdException) : Function1<CompletionHandler, Unit> {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(exception)
    }
}
