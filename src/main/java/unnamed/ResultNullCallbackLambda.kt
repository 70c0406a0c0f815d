/*
 * Completes any given CompletionHandler by calling onResult with null. One shared, stateless
 * instance serves all uses.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class ResultNullCallbackLambda() : Function1<CompletionHandler, Unit> {
    override fun invoke(p1: CompletionHandler) {
        return p1.onResult(null)
    }

    companion object {
        val instance = ResultNullCallbackLambda()
    }
}
