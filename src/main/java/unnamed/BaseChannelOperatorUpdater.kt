/*
 * Callback that tells each BaseChannelHandler it receives that the operators of the held channel
 * were updated.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

import kotlin.jvm.internal.Lambda

class BaseChannelOperatorUpdater(@JvmField val channel: BaseChannel) : Lambda<Unit>(1), (BaseChannelHandler) -> Unit {

    override fun invoke(it: BaseChannelHandler) {
        it.onOperatorUpdated(channel)
    }
}
