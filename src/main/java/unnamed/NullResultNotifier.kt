/*
 * Invokes a completion handler's onResult with null, which reports no exception.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object NullResultNotifier : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(null)
    }
}
