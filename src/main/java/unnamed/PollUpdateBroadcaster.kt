package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.handler.OpenChannelHandler
import com.sendbird.android.poll.PollUpdateEvent

/**
 * The broadcaster that gives the poll update event to the [OpenChannelHandler].
 */
class PollUpdateBroadcaster(
    val channel: BaseChannel,
    val event: PollUpdateEvent
) : (OpenChannelHandler) -> Unit {
    /**
     * The cast throws ClassCastException unless channel is an OpenChannel, so only pass open
     * channels with open channel handlers.
     */
    override fun invoke(handler: OpenChannelHandler) {
        handler.onPollUpdated(channel as OpenChannel, event)
    }
}
