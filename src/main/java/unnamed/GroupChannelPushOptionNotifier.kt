/*
 * Reports a failed response to a push trigger option handler by calling onResult with a null
 * option and the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.GroupChannelGetMyPushTriggerOptionHandler

class GroupChannelPushOptionNotifier(val failure: Response.Failure) :
    Function1<GroupChannelGetMyPushTriggerOptionHandler, Unit> { override fun invoke(it: GroupChannelGetMyPushTriggerOptionHandler): Unit {
        return it.onResult(null, failure.e)
    }

}
