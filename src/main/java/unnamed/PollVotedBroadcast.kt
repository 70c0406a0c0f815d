/*
 * Passes a poll-vote event for the captured channel to each OpenChannelHandler it is invoked with.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.handler.OpenChannelHandler
import com.sendbird.android.poll.PollVoteEvent

internal class PollVotedBroadcast(
        private val channel: BaseChannel, private val event: PollVoteEvent
) : (OpenChannelHandler) -> Unit {
    override fun invoke(handler: OpenChannelHandler) {
        // Throws ClassCastException if the channel is not an OpenChannel.
        handler.onPollVoted(channel as OpenChannel, event)
    }
}
