/*
 * Tells an OpenChannelHandler that the captured channel's participant count changed, wrapping that
 * channel in a one-element list.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.OpenChannelHandler

internal class ParticipantCountBroadcaster(
    private val channel: BaseChannel
) : (OpenChannelHandler) -> Unit {
    override fun invoke(handler: OpenChannelHandler) {
        handler.onChannelParticipantCountChanged(listOf<BaseChannel>(channel))
    }
}
