/*
 * Completes the given handler at once with a null result, meaning no error.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object NullResultCompletionHandler : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(null)
    }
}
