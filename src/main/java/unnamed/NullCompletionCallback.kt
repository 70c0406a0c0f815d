/*
 * Completes a CompletionHandler with a null result, through one shared INSTANCE.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class NullCompletionCallback : Function1<CompletionHandler, Unit> {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }

    companion object {
        val INSTANCE = NullCompletionCallback()
    }
}
