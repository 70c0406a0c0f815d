// Stand-in for the Sendbird Chat SDK (not served by any registry): the channel manager is, here, the
// in-process chat store that takes the place of the chat service. It keeps the users, the group
// channels with their members, metadata and messages, hands out message ids and timestamps, and
// tells the registered channel handlers about changes. Nothing leaves the process; nothing persists.
package com.sendbird.android.internal.channel

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.internal.caching.ChannelCacheManager
import com.sendbird.android.internal.config.AppSettings
import com.sendbird.android.internal.caching.DataSourceUpsertMode
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdError
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.User
import java.util.UUID

class ChannelManager internal constructor(internal val context: SendbirdContext) {
    private val lock = Any()
    private val users = LinkedHashMap<String, User>()
    private val groupChannels = LinkedHashMap<String, GroupChannel>()
    private var lastMessageId = 0L
    private var lastTimestamp = 0L

    internal val channelHandlers = Broadcaster<BaseChannelHandler>()

    /** The one stored user with [userId], made on first use. */
    internal fun user(userId: String): User = synchronized(lock) { users.getOrPut(userId) { User(userId) } }

    /** The error for a call that needs an open session, or null when the session is open. */
    internal fun connectionError(): SendbirdException? =
        if (context.connectionState == ConnectionState.OPEN && context.currentUser != null) null
        else SendbirdConnectionRequiredException("Connection must be made before you call this.")

    /** A timestamp later than every one handed out before, so the store's order is the sending order. */
    internal fun nextTimestamp(): Long = synchronized(lock) {
        lastTimestamp = maxOf(System.currentTimeMillis(), lastTimestamp + 1)
        lastTimestamp
    }

    internal fun nextMessageId(): Long = synchronized(lock) { ++lastMessageId }

    internal fun getGroupChannel(url: String): GroupChannel? = synchronized(lock) { groupChannels[url] }

    /** The group channels that [userId] belongs to. */
    internal fun groupChannelsOf(userId: String): List<GroupChannel> = synchronized(lock) {
        groupChannels.values.filter { it.memberStateOf(userId) != MemberState.NONE }
    }

    /**
     * Creates a group channel of [creator] and the users of [params]; a distinct channel whose members
     * are exactly these users is returned instead of a new one.
     */
    internal fun createGroupChannel(params: GroupChannelCreateParams, creator: User): GroupChannel = synchronized(lock) {
        val memberIds = LinkedHashSet<String>().apply {
            add(creator.userId)
            params.userIds.filter { it.isNotBlank() }.forEach { add(it) }
        }
        if (params.isDistinct) {
            groupChannels.values.firstOrNull { it.isDistinct && it.memberIds() == memberIds }?.let { return@synchronized it }
        }
        val channel = GroupChannel(context, this, "sendbird_group_channel_${UUID.randomUUID().toString().replace("-", "")}")
        channel.name = params.name.orEmpty()
        channel.coverUrl = params.coverUrl.orEmpty()
        channel.data = params.data.orEmpty()
        channel.customType = params.customType.orEmpty()
        channel.isPublic = params.isPublic
        channel.isDistinct = params.isDistinct
        channel.createdAt = nextTimestamp()
        memberIds.forEach {
            user(it)
            channel.setMemberState(it, MemberState.JOINED)
        }
        groupChannels[channel.url] = channel
        channel
    }

    /** Server side (PlatformApi): the channel at [url] with [userIds] as joined members, [metaData] on its users. */
    internal fun createGroupChannel(url: String, userIds: List<String>, metaData: Map<String, Map<String, String>>): GroupChannel =
        synchronized(lock) {
            metaData.forEach { (id, data) -> user(id).let { users[id] = User(id, it.nickname, it.profileUrl, it.metaData + data) } }
            val channel = groupChannels.getOrPut(url) { GroupChannel(context, this, url).apply { createdAt = nextTimestamp() } }
            // The service's customer-service admin is a member of each channel the API server makes (as Roomhub's is).
            users.getOrPut("cs_admin") { User("cs_admin", "Roomhub", "", mapOf("role" to "admin")) }
            (userIds + "cs_admin").forEach {
                user(it)
                channel.setMemberState(it, MemberState.JOINED)
            }
            channel
        }

    /** Tells every registered channel handler about a change, on the main looper. */
    internal fun broadcast(block: (BaseChannelHandler) -> Unit) {
        channelHandlers.broadcast { handler -> handler.runOnThreadOption(block) }
    }

    internal fun broadcastChannelChanged(channel: BaseChannel) = broadcast { it.onChannelChanged(channel) }

    /** The SDK's own channel handlers (collections and the like). */
    internal val internalChannelHandlers = Broadcaster<BaseInternalChannelHandler>()

    internal fun broadcastInternal(block: (BaseInternalChannelHandler) -> Unit) {
        internalChannelHandlers.broadcast(block)
    }

    /** The local cache of channels and messages (memory only here). */
    internal val channelCacheManager: ChannelCacheManager by lazy { ChannelCacheManager(context, this) }

    /** Saves a changed channel to the local cache; there is no database here, so the channel is returned as it is. */
    internal fun upsertChannel(channel: BaseChannel): BaseChannel = channel

    internal fun upsertChannels(channels: List<BaseChannel>): List<BaseChannel> = channels

    /** Registers one of the SDK's own channel handlers under [key]. */
    internal fun subscribeInternal(key: String, handler: BaseChannelHandler) {
        channelHandlers.subscribe(key, handler, true)
    }

    internal fun unsubscribe(isInternal: Boolean, key: String) {
        channelHandlers.unsubscribe(key)
    }

    /** One page of the app's settings, from a timestamp (Left) or a page token (Right); the server is not reached here: no page. */
    internal fun requestAppSettings(tsOrToken: Either<Long, String>?): AppSettings? = null

    /** The store's channel at [channelUrl]; the store holds group channels only. */
    internal fun getChannelBlocking(channelType: ChannelType, isInternal: Boolean, channelUrl: String, withMembers: Boolean): BaseChannel {
        connectionError()?.let { throw it }
        return getGroupChannel(channelUrl)?.takeIf { channelType == ChannelType.GROUP }
            ?: throw SendbirdException("Channel is not found.", SendbirdError.ERR_CHANNEL_NOT_FOUND)
    }

    /** Channels built from the server's JSON and upserted; none can be built from it here, so no url is returned. */
    internal fun upsertChannelsFromJson(channelObjects: List<JsonObject>, upsertMode: DataSourceUpsertMode): List<String> = emptyList()
}
