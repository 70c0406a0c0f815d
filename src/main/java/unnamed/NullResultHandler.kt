/*
 * Completes a Sendbird completion handler with a null error, signalling success.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class NullResultHandler : Function1<CompletionHandler, Unit> {
    override fun invoke(completionHandler: CompletionHandler): Unit {
        return completionHandler.onResult(null)
    }
}
