/*
 * Completes any CompletionHandler it is given with a null error.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

internal object EmptyCompletionHandlerInvoker : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) {
        // A null argument here signals success.
        it.onResult(null)
    }
}
