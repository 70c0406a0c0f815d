/*
 * Delivers one fixed Sendbird exception to whichever completion handler it is invoked with,
 * through that handler's onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class CompletionNotifier(
    private val exception: SendbirdException
) : Function1<CompletionHandler, Unit> {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(exception)
    }
}
