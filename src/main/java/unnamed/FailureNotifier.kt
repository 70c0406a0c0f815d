package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

internal class FailureNotifier(private val failure: Response.Failure) : (CompletionHandler) -> Unit {
  /** Invokes the handler with the failure exception */
  override fun invoke(it: CompletionHandler) {
    // Passes the failure's exception to the handler as the error.
    it.onResult(failure.e)
  }
}
