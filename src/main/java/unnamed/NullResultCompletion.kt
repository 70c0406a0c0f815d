/*
 * Completes a given handler with a null result; having no state, one shared instance serves every
 * caller.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

internal class NullResultCompletion : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) {
        it.onResult(null)
    }

    companion object {
        val instance = NullResultCompletion()
    }
}
