// Stand-in for the Sendbird SDK's internal MessageDao: the cached-message table's operations; only what the tree's sources call.
package com.sendbird.android.internal.caching.db

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent

internal interface MessageDao {
    fun clear()
    fun count(): Int
    fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int
    fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long>
    fun deleteAllBefore(channelUrlsToOffset: List<Pair<String, Long>>): Int
    fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int
    fun deleteAllFailedMessages(channel: BaseChannel): Boolean
    fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String>
    fun deleteInvalidAndLoadAllPendingMessages(autoResendEnabled: Boolean): List<BaseMessage>
    fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean>
    fun get(channelUrl: String, messageId: Long, shouldJoinUserTable: Boolean = false): BaseMessage?
    fun getCountInChunk(channel: BaseChannel): Int
    fun loadAllFailedMessages(): List<BaseMessage>
    fun loadAllPendingMessages(): List<BaseMessage>
    fun loadAutoResendRegisteredMessages(): List<BaseMessage>
    fun loadFailedMessages(channel: BaseChannel): List<BaseMessage>
    fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams, shouldJoinUserTable: Boolean): List<BaseMessage>
    fun loadPendingMessages(channel: BaseChannel): List<BaseMessage>
    fun update(channelUrl: String, message: BaseMessage): Long
    fun updateAllNotificationStatusBefore(channelUrl: String, ts: Long, messageStatus: NotificationMessageStatus): Boolean
    fun updatePollToMessages(channelUrl: String, polls: List<Poll>)
    fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent)
    fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent)
    fun upsert(channelUrl: String, message: BaseMessage): Long
    fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean
    fun vacuum()
}
