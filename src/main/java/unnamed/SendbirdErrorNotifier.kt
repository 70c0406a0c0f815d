/*
 * Delivers one captured Sendbird exception to whichever completion handler it is invoked with, so
 * that handler receives a failure result.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class SendbirdErrorNotifier(private val exception: SendbirdException) : Function1<CompletionHandler, Unit> {
    public override fun invoke(it: CompletionHandler) {
        it.onResult(exception)
    }
}
