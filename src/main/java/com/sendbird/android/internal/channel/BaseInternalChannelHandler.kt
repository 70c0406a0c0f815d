/*
 * Declares the internal channel events: offset timestamp changes, feedback updates, poll vote and
 * message update acks, local message cancel or upsert, CSAT submission and handoff. Every method
 * has a no-op default, so an implementer overrides only the events it needs.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.poll.PollVoteEvent

internal interface BaseInternalChannelHandler {
    fun onMessageOffsetTimestampChanged(channel: BaseChannel) = Unit

    fun onFeedbackUpdated(message: BaseMessage) = Unit

    fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) = Unit

    fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) = Unit

    fun onLocalMessageCancelled(canceledMessage: BaseMessage) = Unit

    fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) = Unit

    fun onCSATSubmitted(channel: BaseChannel) = Unit

    fun onConversationHandedOff(channel: BaseChannel) = Unit
}
