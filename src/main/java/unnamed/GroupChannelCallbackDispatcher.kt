/*
 * Adapts a two-argument Sendbird channel callback to a GroupChannelCallbackHandler: each call
 * wraps the channel and exception in a GroupChannelResultDelivery and passes it with the handler
 * to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import kotlin.jvm.internal.Lambda

class GroupChannelCallbackDispatcher(
    val handler: GroupChannelCallbackHandler,
) : Lambda<Unit>(2), Function2<GroupChannel?, SendbirdException?, Unit> {

    override fun invoke(channel: GroupChannel?, exception: SendbirdException?) {
        // Either argument may be null, and both are forwarded unchanged.
        runOnThreadOption(handler, GroupChannelResultDelivery(channel, exception))
    }

}
