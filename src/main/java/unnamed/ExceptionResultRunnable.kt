/*
 * Passes a stored Sendbird exception to whichever completion handler it is applied to, as that
 * handler's result.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class ExceptionResultRunnable(private val exception: SendbirdException) : (CompletionHandler) -> Unit {
  override operator fun invoke(it: CompletionHandler) {
    it.onResult(exception)
  }
}
