/*
 * Adapts a completion handler to a function of an optional exception by passing both to
 * runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class CompletionHandlerInvoker(
  private val handler: CompletionHandler
): (SendbirdException?) -> Unit {
  override fun invoke(e: SendbirdException?) {
    runOnThreadOption(handler, ExceptionResultRunnable(e))
  }
}
