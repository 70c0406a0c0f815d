/*
 * Reports a group channel's push trigger option to a handler with a null exception; the option is
 * read when invoked, not at construction.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelGetMyPushTriggerOptionHandler

class PushTriggerOptionDelivery(val channel: GroupChannel)
        : Function1<GroupChannelGetMyPushTriggerOptionHandler, Unit> {
    override fun invoke(callback: GroupChannelGetMyPushTriggerOptionHandler) {
        callback.onResult(channel.myPushTriggerOption, null)
    }
}
