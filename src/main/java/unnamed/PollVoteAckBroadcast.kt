/*
 * Forwards a poll vote acknowledgement to one internal channel handler. The channel is cast to
 * GroupChannel, so any other channel type throws.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.poll.PollVoteEvent

class PollVoteAckBroadcast(val channel: BaseChannel, val pollVoteEvent: PollVoteEvent) : Function1<BaseInternalChannelHandler, Unit> {
    override operator fun invoke(handler: BaseInternalChannelHandler): Unit = handler.onPollVoteAckReceived(this.channel as GroupChannel, pollVoteEvent)
}
