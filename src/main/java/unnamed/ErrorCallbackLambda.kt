/*
 * Adapts a completion handler into a function of an optional Sendbird error, passing that error,
 * null included, to onResult through runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class ErrorCallbackLambda(val completionHandler: CompletionHandler) : (SendbirdException?) -> Unit {
  override fun invoke(e: SendbirdException?) {
    runOnThreadOption(completionHandler) { it.onResult(e) }
  }
}
