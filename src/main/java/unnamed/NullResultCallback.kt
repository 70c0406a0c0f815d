/*
 * Calls onResult with null on the given handler; NO_RESULT is one shared instance for reuse.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class NullResultCallback : Function1<CompletionHandler, Unit> {
    companion object {
        val NO_RESULT: Function1<CompletionHandler, Unit> = NullResultCallback()
    }

    override fun invoke(completionHandler: CompletionHandler) {
        completionHandler.onResult(null)
    }
}
