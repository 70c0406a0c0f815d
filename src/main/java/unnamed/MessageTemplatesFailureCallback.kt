/*
 * Reports a failed response to a message templates handler as a null result together with the
 * response's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MessageTemplatesResultHandler

class MessageTemplatesFailureCallback(private val failure: Response.Failure) : Function1<MessageTemplatesResultHandler, Unit> {
  public override operator fun invoke(it: MessageTemplatesResultHandler): Unit {
    it.onResult(null, failure.e)
  }
}
