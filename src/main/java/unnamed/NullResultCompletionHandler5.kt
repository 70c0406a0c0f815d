/*
 * Completes a completion handler by passing null. It is stateless, so the companion's single
 * instance can be shared.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class NullResultCompletionHandler5 : Function1<CompletionHandler, Unit> {
    companion object {
        val instance: NullResultCompletionHandler5 = NullResultCompletionHandler5()
    }

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }
}
