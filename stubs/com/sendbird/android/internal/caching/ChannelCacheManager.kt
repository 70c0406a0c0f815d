// Stand-in for the Sendbird SDK's internal ChannelCacheManager: the local cache of channels and messages (memory only here, no database); only what the tree's sources call.
package com.sendbird.android.internal.caching

import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.message.BaseMessage

internal class ChannelCacheManager(val context: SendbirdContext, val channelManager: ChannelManager) {
    private val channelsByUrl = LinkedHashMap<String, BaseChannel>()

    /** The channels kept here. */
    val cachedChannels: List<BaseChannel>
        get() = synchronized(channelsByUrl) { channelsByUrl.values.toList() }

    val messageSyncManager: MessageSyncManagerImpl = MessageSyncManagerImpl()

    /** The channel kept here, else the one the channel manager's store holds. */
    fun getChannelFromCache(channelUrl: String, withMembers: Boolean = true): BaseChannel? =
        synchronized(channelsByUrl) { channelsByUrl[channelUrl] } ?: channelManager.getGroupChannel(channelUrl)

    fun deleteChannel(channelUrl: String, isGroupOrFeed: Boolean = false) {
        synchronized(channelsByUrl) { channelsByUrl.remove(channelUrl) }
    }

    fun deleteChannels(channelUrls: List<String>) {
        synchronized(channelsByUrl) { channelUrls.forEach { channelsByUrl.remove(it) } }
    }

    /** Channels built from the server's JSON; none can be built from it here. */
    fun createOrUpdateChannels(channelType: ChannelType, channelObjects: List<JsonObject>): List<BaseChannel> = emptyList()

    /** No message is kept in a database here: there are no failed or pending ones to load. */
    fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> = emptyList()

    fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> = emptyList()

    /** The message [messageId] of [channelUrl] from the database; none is kept here. */
    fun loadMessage(channelUrl: String, messageId: Long, shouldJoinUserTable: Boolean = false): BaseMessage? = null

    /** Deletes every failed message of [channel] from the database; none is kept here, so there is nothing to delete. */
    fun deleteAllFailedMessages(channel: BaseChannel) = Unit

    /** Upserts the users [userIds] into the user table; there is no user table here, so nothing is upserted. */
    fun upsertUsers(userIds: List<String>, upsertMode: DataSourceUpsertMode) = Unit

    /** Deletes [failedMessages] of [channel] from the database and returns their request ids; none is kept here, so none is deleted. */
    fun deleteFailedMessages(channel: BaseChannel, failedMessages: List<BaseMessage>): List<String> = emptyList()

    /** Channel and message back syncs fetch from the server, which is not reached here: nothing starts. */
    fun startChannelSync() = Unit

    fun startMessageSync() = Unit

    fun getAllCachedChannelsByUrl(channelUrls: List<String>): List<BaseChannel> = channelUrls.mapNotNull { getChannelFromCache(it) }

    /** No channel sync runs here, so none is pending. */
    fun isChannelSyncCompleted(): Boolean = true

    /** There is no message database here: nothing to upsert, load, trim or offset. */
    fun upsertMessagesAndNotify(channel: BaseChannel, messages: List<BaseMessage>) = Unit

    fun loadAllLocalMessages(autoResendEnabled: Boolean) = Unit

    fun reduceDbSizeIfExceedsMaxSize() = Unit

    fun updateMessageOffset(channelOffsets: Map<String, Long>) = Unit

    fun deleteMessagesBefore(channelUrlsToOffset: List<Pair<String, Long>>) = Unit

    private val collectionLastAccessedAt = HashMap<String, Long>()

    fun updateMessageCollectionLastAccessedAt(channelUrl: String) {
        synchronized(collectionLastAccessedAt) { collectionLastAccessedAt[channelUrl] = System.currentTimeMillis() }
    }
}
