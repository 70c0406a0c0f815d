/*
 * Calls onResult on each handler it is given, always passing null.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object CompletionHandlerNotifier: (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(null)
    }
}
