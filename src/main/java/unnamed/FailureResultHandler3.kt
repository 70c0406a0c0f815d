/*
 * Reports a failed response to a messages handler by passing a null result together with the
 * failure's error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.BaseMessagesHandler

class FailureResultHandler3(private val failure: Response.Failure) : (BaseMessagesHandler) -> Unit {
    override fun invoke(handler: BaseMessagesHandler) {
        handler.onResult(null, failure.e)
    }
}
