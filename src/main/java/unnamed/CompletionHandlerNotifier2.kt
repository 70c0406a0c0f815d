/*
 * Calls a completion handler's onResult with null; one shared instance is kept because it holds no
 * state.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class CompletionHandlerNotifier2 : Function1<CompletionHandler, Unit> {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }

    companion object {
        val instance: CompletionHandlerNotifier2 = CompletionHandlerNotifier2()
    }
}
