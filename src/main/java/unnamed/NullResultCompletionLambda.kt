/*
 * Immediately invokes the given completion handler's onResult with null.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object NullResultCompletionLambda : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }
}
