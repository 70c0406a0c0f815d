/*
 * Function that passes the exception held by a captured Response.Failure to the CompletionHandler
 * it is invoked with, through onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureCompletionHandler : Function1<CompletionHandler, Unit> {
  private final val failure: Response.Failure
  
  constructor(failure: Response.Failure) {
    this.failure = failure;
  }
  
  public override fun invoke(it: CompletionHandler) {
    it.onResult(this.failure.e);
  }
}
