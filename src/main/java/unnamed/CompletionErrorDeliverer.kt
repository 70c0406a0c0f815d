/*
 * Reports a failure by passing the stored SendbirdException to whichever CompletionHandler it is
 * invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class CompletionErrorDeliverer(val exception: SendbirdException) : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) {
        it.onResult(exception)
    }
}
