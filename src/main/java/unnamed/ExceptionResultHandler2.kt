/*
 * Function that passes the SendbirdException captured at construction to whichever
 * CompletionHandler it is invoked with, through onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class ExceptionResultHandler2 : Function1<CompletionHandler, Unit> {
  private final val exception: SendbirdException
  
  constructor(exception: SendbirdException) {
    this.exception = exception;
  }
  
  public override fun invoke(it: CompletionHandler) {
    it.onResult(this.exception);
  }
}
