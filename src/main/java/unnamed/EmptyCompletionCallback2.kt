/*
 * Completes a CompletionHandler with a null error; the shared instance can be reused because the
 * class holds no state.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class EmptyCompletionCallback2 : Function1<CompletionHandler, Unit> {

    override fun invoke(it: CompletionHandler) {
        it.onResult(null)
    }

    companion object {
        val instance = EmptyCompletionCallback2()
    }
}
