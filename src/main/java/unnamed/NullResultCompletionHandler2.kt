/*
 * Completes a CompletionHandler by calling onResult with null.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object NullResultCompletionHandler2 : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(null)
    }
}
