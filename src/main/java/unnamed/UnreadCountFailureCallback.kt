/*
 * Reports a failure to an unread count handler by passing zero for both counts along with the
 * failure's error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.UnreadMessageCountHandler

class UnreadCountFailureCallback(val failure: Response.Failure) : (UnreadMessageCountHandler) -> Unit {

    override fun invoke(handler: UnreadMessageCountHandler) {
        handler.onResult(0, 0, failure.e)
    }
}
