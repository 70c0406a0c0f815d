/*
 * Calls onResult with null on whichever CompletionHandler it receives.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object NullResultCompletionHandler3 : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(null)
    }
}
