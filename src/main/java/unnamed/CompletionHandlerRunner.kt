/*
 * Passes a possibly null Sendbird exception to an optional completion handler through
 * runOnThreadOption, wrapped in a CompletionErrorDeliverer.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class CompletionHandlerRunner(
    private val handler: CompletionHandler?
) : Function1<SendbirdException?, Unit> {
    override fun invoke(exception: SendbirdException?) {
        // The handler may itself be null; runOnThreadOption is called on it as an extension
        // receiver.
        handler.runOnThreadOption(CompletionErrorDeliverer(exception))
    }
}
