/*
 * Delivers a failed response to a messages handler, passing no result and the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.BaseMessagesHandler

public class SendbirdFailureLambda public constructor(private val failure: Response.Failure) : (BaseMessagesHandler) -> Unit {
    public override fun invoke(handler: BaseMessagesHandler) {
        handler.onResult(null, failure.e)
    }
}
