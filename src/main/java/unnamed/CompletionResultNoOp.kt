/*
 * Completes any given completion handler with a null argument; the companion holds one shared
 * instance, typed as the function, for callers to reuse.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class CompletionResultNoOp: (CompletionHandler) -> Unit {
    companion object {
        val noOp: (CompletionHandler) -> Unit = CompletionResultNoOp()
    }

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }
}
