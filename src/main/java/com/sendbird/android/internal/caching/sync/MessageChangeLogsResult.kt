/*
 * Parses a change-log JSON response into updated messages, deleted message ids, a has_more flag, a
 * next token and the newest timestamp seen. newInstance builds each updated message through
 * MessageFactory for the given channel and drops any it cannot create. It keeps the largest value
 * among each message's createdAt/updatedAt and each deletion's deleted_at.
 */
package com.sendbird.android.internal.caching.sync

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory

internal data class MessageChangeLogsResult(
    val updatedMessages: List<BaseMessage>,
    val deletedMessageIds: List<Long>,
    val hasMore: Boolean,
    val token: String,
    val latestUpdatedTs: Long,
) {
    companion object {
        fun newInstance(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
            jsonObject: JsonObject,
        ): MessageChangeLogsResult {
            // This starts at 0, so a response with no updates and no deletion times yields
            // latestUpdatedTs 0; setIfBigger keeps the running maximum.
            val latestUpdatedTs = AtomicLongEx(0L)
            val updatedJsonArr = jsonObject.getAsJsonObjectList("updated", emptyList())
            val updatedMessages = updatedJsonArr.mapNotNull { messageJson ->
                MessageFactory.createMessage(context, channelManager, messageJson, channel.url, channel.channelType)
            }

            // Example: messages (created 100, updated 250) and (created 300, updated 0), plus a
            // deletion at 280, give latestUpdatedTs 300.
            updatedMessages.forEach { message ->
                latestUpdatedTs.setIfBigger(maxOf(message.createdAt, message.updatedAt))
            }

            val deletedJsonArr = jsonObject.getAsJsonObjectList("deleted", emptyList())
            deletedJsonArr.forEach { deletedJson ->
                deletedJson.getLongOrNull("deleted_at")?.let { deletedAt ->
                    latestUpdatedTs.setIfBigger(deletedAt)
                }
            }

            // Entries without message_id are dropped here, and entries without deleted_at are
            // skipped above. So the id list and the timestamp scan may each cover fewer entries
            // than the raw array.
            val deletedMessages = deletedJsonArr.mapNotNull { deletedJson ->
                deletedJson.getLongOrNull("message_id")
            }

            // A missing has_more becomes false, and a missing next becomes an empty string.
            return MessageChangeLogsResult(
                updatedMessages = updatedMessages,
                deletedMessageIds = deletedMessages,
                hasMore = jsonObject.getBooleanOrDefault("has_more", false),
                token = jsonObject.getStringOrDefault("next", ""),
                latestUpdatedTs = latestUpdatedTs.get(),
            )
        }
    }
}
