/*
 * Reports a failed response to a MessageTemplateHandler by calling onResult with a null result and
 * the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MessageTemplateHandler

public class FailureResultDispatcher(
    private val failure: Response.Failure,
) : Function1<MessageTemplateHandler, Unit> {
    public override fun invoke(handler: MessageTemplateHandler) {
        handler.onResult(null, this.failure.e)
    }
}
