/*
 * Reusable singleton action that calls a completion handler's onResult with null.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object CompletionNoOp : (CompletionHandler) -> Unit {

    override fun invoke(handler: CompletionHandler) = handler.onResult(null)
}
