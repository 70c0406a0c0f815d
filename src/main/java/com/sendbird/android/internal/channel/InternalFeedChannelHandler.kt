/*
 * A FeedChannelHandler that also implements BaseInternalChannelHandler. Each internal callback it
 * overrides is forwarded to an optional delegate, and nothing happens when that delegate is null.
 * onMyLastReadUpdated and onNotificationMessageStatusUpdated are open no-ops that are not
 * forwarded, since the internal interface has no such methods. A subclass must override them
 * directly to receive those events.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.FeedChannelHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.poll.PollVoteEvent

/**
 * The delegate is public and fixed at construction. Passing null turns every forwarded callback
 * into a no-op.
 */
internal abstract class InternalFeedChannelHandler(val internalChannelHandler: BaseInternalChannelHandler?) : FeedChannelHandler(), BaseInternalChannelHandler {
    override fun onFeedbackUpdated(message: BaseMessage) {
        internalChannelHandler?.onFeedbackUpdated(message)
    }

    override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) {
        internalChannelHandler?.onPollVoteAckReceived(channel, event)
    }

    override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        internalChannelHandler?.onMessageUpdateAckReceived(channel, message)
    }

    override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
        internalChannelHandler?.onLocalMessageCancelled(canceledMessage)
    }

    override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        internalChannelHandler?.onLocalMessageUpserted(upsertResult)
    }

    /**
     * Not part of BaseInternalChannelHandler, so this event never reaches internalChannelHandler
     * unless a subclass forwards it.
     */
    open fun onMyLastReadUpdated(channel: BaseChannel, timestamp: Long) {}

    open fun onNotificationMessageStatusUpdated(
        channel: BaseChannel,
        messages: List<BaseMessage>
    ) {}

    override fun onCSATSubmitted(channel: BaseChannel) {
        internalChannelHandler?.onCSATSubmitted(channel)
    }

    override fun onConversationHandedOff(channel: BaseChannel) {
        internalChannelHandler?.onConversationHandedOff(channel)
    }

    override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
        internalChannelHandler?.onMessageOffsetTimestampChanged(channel)
    }
}
