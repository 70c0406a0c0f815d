/*
 * Completes any CompletionHandler at once by passing null to onResult, doing no other work.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object CompletionNoOpLambda : Function1<CompletionHandler, Unit> {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }
}
