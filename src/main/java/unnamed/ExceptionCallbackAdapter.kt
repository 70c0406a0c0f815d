/*
 * Adapts a nullable SendbirdException to a CompletionHandler. Each call wraps the exception, which
 * may be null, in a CompletionCallbackInvoker and passes it with the handler to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class `ExceptionCallbackAdapter`(
  val handler: CompletionHandler,
) : (SendbirdException?) -> Unit {
  public override fun invoke(e: com.sendbird.android.exception.SendbirdException?) {
    val callback = CompletionCallbackInvoker(e)
    runOnThreadOption(handler, callback)
  }
}
