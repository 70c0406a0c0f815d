/*
 * When run against a Sendbird CompletionHandler, passes the stored failure's exception to its
 * onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureCompletionAction(@JvmField val failure: Response.Failure) : (CompletionHandler) -> Unit {
  override fun invoke(handler: CompletionHandler) {
    handler.onResult(failure.e)
  }
}
