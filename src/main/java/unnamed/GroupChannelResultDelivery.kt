/*
 * Captures a group channel and an exception, either of which may be null, and hands both unchanged
 * to a callback's onResult on invoke.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler

class GroupChannelResultDelivery(val channel: GroupChannel?, val exception: SendbirdException?)
        : Function1<GroupChannelCallbackHandler, Unit> {
    override fun invoke(callback: GroupChannelCallbackHandler) {
        callback.onResult(channel, exception)
    }
}
