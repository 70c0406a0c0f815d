/*
 * Completes a handler with no error; because the callback holds no state, one shared companion
 * instance serves all callers.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class NullResultCallback2:
    Function1<CompletionHandler, Unit> {

    companion object {
        val instance = NullResultCallback2()
    }

    override fun invoke(it: CompletionHandler) {
        it.onResult(null)
    }
}
