/*
 * Reports a failed response to a GroupChannelGetUnreadItemCountHandler by calling its onResult
 * with a null first argument and failure.e.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.GroupChannelGetUnreadItemCountHandler

internal class UnreadItemCountFailureCallback(private val failure: Response.Failure) : Function1<GroupChannelGetUnreadItemCountHandler, Unit> {
    override fun invoke(handler: GroupChannelGetUnreadItemCountHandler) {
        handler.onResult(null, failure.e)
    }
}
