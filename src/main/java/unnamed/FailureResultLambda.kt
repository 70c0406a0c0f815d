/*
 * Function object that hands the exception held by a Response.Failure to whichever
 * CompletionHandler it is invoked with.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

public class FailureResultLambda(private val failure: Response.Failure) : (CompletionHandler) -> Unit {
  public override fun invoke(it: CompletionHandler): Unit {
    it.onResult(failure.e)
  }
}
