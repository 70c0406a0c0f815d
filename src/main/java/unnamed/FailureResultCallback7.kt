/*
 * Passes the exception held by a failed response to a completion handler through its onResult
 * callback.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

public class FailureResultCallback7(
  public val failure: Response.Failure,
) : (CompletionHandler) -> Unit {
  override fun invoke(handler: CompletionHandler) {
    handler.onResult(failure.e)
  }
}
