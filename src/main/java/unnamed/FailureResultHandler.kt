package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

// Passes the error of a failed response to the completion handler
class FailureResultHandler(private val failure: Response.Failure) : Function1<CompletionHandler, Unit> {
  override fun invoke(handler: CompletionHandler) {
    // Only the error reaches the handler; the rest of the failure is dropped.
    handler.onResult(failure.e)
  }
}
