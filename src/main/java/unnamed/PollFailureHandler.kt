/*
 * Completes a PollHandler with no poll and with the exception carried by the captured
 * Response.Failure.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.PollHandler

class PollFailureHandler : Function1<PollHandler, Unit> {
  private final val failure: Response.Failure
  
  constructor(failure: Response.Failure) {
    this.failure = failure;
  }
  
  public override fun invoke(it: PollHandler) {
    it.onResult(null, this.failure.e);
  }
}
