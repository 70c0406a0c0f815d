/*
 * Hands the stored Sendbird exception, which may be null, to whatever CompletionHandler it is
 * invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class CompletionErrorHandler3(
  val exception: SendbirdException?,
) : (CompletionHandler) -> Unit {
  override fun invoke(it: CompletionHandler) {
    it.onResult(this.exception)
  }
}
