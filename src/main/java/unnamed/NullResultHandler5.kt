/*
 * Completes the given CompletionHandler by passing null as its result.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object NullResultHandler5 : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) {
        it.onResult(null)
    }
}
