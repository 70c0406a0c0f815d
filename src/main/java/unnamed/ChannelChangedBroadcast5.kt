/*
 * Holds one channel and, when applied to a BaseChannelHandler, hands that channel to the handler's
 * onChannelChanged callback.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import kotlin.jvm.internal.Lambda

class ChannelChangedBroadcast5(@JvmField val channel: BaseChannel) : Lambda<Unit>(1), Function1<BaseChannelHandler, Unit> {

    override fun invoke(baseChannelHandler: BaseChannelHandler) {
        baseChannelHandler.onChannelChanged(channel)
    }
}
