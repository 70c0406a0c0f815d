/*
 * Delivers a poll-deletion event to an open channel handler. The channel is cast to OpenChannel,
 * so any other channel type throws ClassCastException.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.handler.OpenChannelHandler

class PollDeletedBroadcast2(
    private val channel: BaseChannel,
    private val pollId: Long
) : (OpenChannelHandler) -> Unit {

    override operator fun invoke(handler: OpenChannelHandler) {
        handler.onPollDeleted(channel as OpenChannel, pollId)
    }
}
