/*
 * Holds one GroupChannel and, when applied to a BaseChannelHandler, reports it through
 * onChannelChanged, so the same captured channel can be delivered to any handler it is called
 * with.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseChannelHandler
import kotlin.jvm.internal.Lambda

class GroupChannelChangedBroadcast3(@JvmField val channel: GroupChannel) : Lambda<Unit>(1), Function1<BaseChannelHandler, Unit> {

    override fun invoke(baseChannelHandler: BaseChannelHandler) {
        baseChannelHandler.onChannelChanged(channel)
    }
}
