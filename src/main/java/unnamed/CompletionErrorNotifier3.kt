/*
 * When invoked with a CompletionHandler, passes it the captured SendbirdException through
 * onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class CompletionErrorNotifier3(private val error: SendbirdException) : Function1<CompletionHandler, Unit> {
    override operator fun invoke(it: CompletionHandler) {
        it.onResult(this.error)
    }
}
