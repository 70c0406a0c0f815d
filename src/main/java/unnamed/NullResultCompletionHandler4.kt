/*
 * Completes any given Sendbird CompletionHandler by calling onResult with null. One shared
 * instance is kept in the companion object.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

internal class NullResultCompletionHandler4 : Function1<CompletionHandler, Unit> {

    override fun invoke(completionHandler: CompletionHandler) {
        completionHandler.onResult(null)
    }

    companion object {

        @JvmField
        val instance: NullResultCompletionHandler4 = NullResultCompletionHandler4()
    }
}
