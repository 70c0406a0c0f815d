/*
 * Reports a query that is already in progress to a GroupChannelsCallbackHandler. Each call creates
 * a new SendbirdQueryInProgressException, logs its message as a warning, and passes it along with
 * a null channel list.
 */
package unnamed

import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.log.Logger

object GroupChannelsErrorCallback2 : Function1<GroupChannelsCallbackHandler, Unit> {
    override fun invoke(handler: GroupChannelsCallbackHandler) {
        SendbirdQueryInProgressException().also {
            Logger.w(it.message)
            handler.onResult(null, it)
        }
    }
}
