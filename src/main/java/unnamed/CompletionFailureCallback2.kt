/*
 * Delivers the exception from a failed response to the given completion handler's onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class CompletionFailureCallback2(private val failure: Response.Failure) : Function1<CompletionHandler, Unit> {
  public override operator fun invoke(it: CompletionHandler): Unit {
    it.onResult(failure.e)
  }
}
