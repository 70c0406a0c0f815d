/*
 * Singleton that reports completion to a handler by calling onResult with null.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

internal object NullResultHandler4: (CompletionHandler) -> Unit {
    override fun invoke(completionHandler: CompletionHandler) {
        completionHandler.onResult(null)
    }
}
