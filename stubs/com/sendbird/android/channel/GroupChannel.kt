// Stand-in for the Sendbird Chat SDK (not served by any registry): a group channel of the in-process
// chat store, with its members, their read and typing state, and the store's calls to create, get
// and list group channels. Answers come through the callbacks on the main looper.
package com.sendbird.android.channel

import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.channel.MutedInfoResult
import com.sendbird.android.internal.caching.LatestMessageInfo
import com.sendbird.android.aiagent.conversation.Conversation
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.SortOrder
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.SendbirdError
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.User

class GroupChannel internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    url: String,
) : BaseChannel(context, channelManager, url) {

    override val channelType: ChannelType
        get() = ChannelType.GROUP

    internal var isPublic: Boolean = false
    internal var isDistinct: Boolean = false

    /** The AI-agent conversation of the channel; the in-process store opens none. */
    internal var conversation: Conversation? = null

    /** Whether the channel is an AI agent's (it has a conversation) / a desk channel (the store makes none). */
    internal fun isAIAgent(): Boolean = conversation != null

    internal fun isDesk(): Boolean = false

    // What the tree's own Sendbird sources (message sync, read receipts, channel collections) call.

    /** Whether the channel is a super group channel (the in-process store makes none). */
    internal val isSuper: Boolean = false

    /** The range of messages that the local cache holds for the channel. */
    internal var messageChunk: MessageChunk? = null

    /** Takes [chunk] as the channel's message chunk, or widens the kept one with it; true when that changed it. */
    internal fun updateMessageChunk(chunk: MessageChunk?): Boolean {
        if (chunk == null) return false
        val current = messageChunk ?: run {
            messageChunk = chunk
            return true
        }
        return current.merge(chunk)
    }

    /** Takes or merges each of [chunks] in turn; true when one of them changed the channel's chunk. */
    internal fun updateMessageChunk(chunks: List<MessageChunk>): Boolean =
        chunks.fold(false) { changed, chunk -> updateMessageChunk(chunk) || changed }

    /** Replaces the channel's message chunk with [chunk]. */
    internal fun resetMessageChunk(chunk: MessageChunk?) {
        messageChunk = chunk
    }

    /** Sets the synced range of the channel's cached messages. */
    internal fun setSyncedRange(oldestTs: Long, latestTs: Long, isPrevSyncDone: Boolean) {
        messageChunk = MessageChunk(oldestTs, latestTs, isPrevSyncDone)
    }

    internal fun clearSyncedRange() {
        messageChunk = null
    }

    /** Messages before this time are hidden from the current user (0: none). */
    var messageOffsetTimestamp: Long = 0L
        internal set

    /** The channel's message offsets, under the name the tree's callers use (here only [messageOffsetTimestamp]). */
    internal val R: List<Long>
        get() = listOf(messageOffsetTimestamp)

    /** The channel's message offsets (here only [messageOffsetTimestamp]). */
    internal val messageOffset: List<Long>
        get() = listOf(messageOffsetTimestamp)

    /** Whether the current user's unread message / mention counts are kept (the store keeps both). */
    internal val isMyUnreadMessageCountEnabled: Boolean
        get() = true

    internal val isMyUnreadMentionCountEnabled: Boolean
        get() = true

    var unreadMentionCount: Int = 0
        internal set

    /** Which unread counts the current user keeps (named as the tree's callers call it). */
    internal var U: CountPreference = CountPreference.ALL

    /** Which messages of the channel the current user is pushed for (named as the tree's callers call it). */
    internal var T: PushTriggerOption = PushTriggerOption.DEFAULT

    enum class PushTriggerOption {
        DEFAULT,
    }

    /** The users muted in the channel. */
    private val mutedUserIds = LinkedHashSet<String>()

    internal fun updateMutedState(user: User, isMuted: Boolean) {
        synchronized(mutedUserIds) { if (isMuted) mutedUserIds.add(user.userId) else mutedUserIds.remove(user.userId) }
    }

    /** Whether the current user is muted in the channel (no mute here has a set end). */
    internal val myMutedInfoBlocking: MutedInfoResult
        get() = MutedInfoResult(JsonObject().apply {
            addProperty("is_muted", synchronized(mutedUserIds) { context.currentUserId in mutedUserIds })
        })

    /** Whether the current user is muted in the channel, as a [MutedState]. */
    internal val myMutedState: MutedState
        get() = if (synchronized(mutedUserIds) { context.currentUserId in mutedUserIds }) MutedState.MUTED else MutedState.UNMUTED

    /** The current user's read point in the channel. */
    internal val myLastRead: Long
        get() = synchronized(readTimestamps) { readTimestamps[context.currentUserId] ?: 0L }

    /** The time up to which each member has received the channel's messages. */
    private val deliveryTimestamps = HashMap<String, Long>()

    /** Moves the delivery point of [userId] to [timestamp] when that is later; true when it moved. */
    internal fun updateDeliveryReceipt(userId: String, timestamp: Long): Boolean = synchronized(deliveryTimestamps) {
        if ((deliveryTimestamps[userId] ?: 0L) >= timestamp) return@synchronized false
        deliveryTimestamps[userId] = timestamp
        true
    }

    /** Moves the read point of [userId] to [timestamp] when that is later; true when it moved. */
    internal fun updateReadReceipt(userId: String, timestamp: Long, fromServer: Boolean): Boolean = synchronized(readTimestamps) {
        if ((readTimestamps[userId] ?: 0L) >= timestamp) return@synchronized false
        readTimestamps[userId] = timestamp
        true
    }

    /**
     * Where this channel stands against a channel with the given values in a list of [order] (in [sortOrder]):
     * negative when it comes first, 0 when level, positive when after.
     */
    internal fun compareTo(
        dbRowId: Long?,
        createdAt: Long,
        lastMessage: BaseMessage?,
        name: String,
        order: GroupChannelListQueryOrder,
        sortOrder: SortOrder,
    ): Int {
        val ascending = when (order) {
            GroupChannelListQueryOrder.CHRONOLOGICAL -> this.createdAt.compareTo(createdAt)
            GroupChannelListQueryOrder.LATEST_LAST_MESSAGE ->
                (latestMessage()?.createdAt ?: this.createdAt).compareTo(lastMessage?.createdAt ?: createdAt)
            GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> this.name.compareTo(name)
        }
        return if (sortOrder == SortOrder.DESC) -ascending else ascending
    }

    private val memberStates = LinkedHashMap<String, MemberState>()
    private val readTimestamps = HashMap<String, Long>()
    private val typingUserIds = LinkedHashSet<String>()

    internal fun memberIds(): Set<String> = synchronized(memberStates) { LinkedHashSet(memberStates.keys) }

    internal fun memberStateOf(userId: String): MemberState = synchronized(memberStates) { memberStates[userId] ?: MemberState.NONE }

    internal fun setMemberState(userId: String, state: MemberState) {
        synchronized(memberStates) {
            if (state == MemberState.NONE) memberStates.remove(userId) else memberStates[userId] = state
        }
    }

    val members: List<Member>
        get() = synchronized(memberStates) { memberStates.toList() }.map { (id, state) -> Member(channelManager.user(id), state) }

    val memberCount: Int
        get() = synchronized(memberStates) { memberStates.size }

    internal val myMemberState: MemberState
        get() = memberStateOf(context.currentUserId)

    /** When the channel's latest message was made, or null for a channel with none (the cache's view of it). */
    internal val latestMessage: LatestMessageInfo?
        get() = latestMessage()?.let { LatestMessageInfo(it.createdAt) }

    /** The latest message of the channel, or null for a channel with none. */
    val lastMessage: BaseMessage?
        get() = latestMessage()?.let { copyOf(it) }

    /** Messages of other users that the current user has not read yet. */
    var unreadMessageCount: Int
        get() {
            val me = context.currentUserId
            val readAt = synchronized(readTimestamps) { readTimestamps[me] ?: 0L }
            return storedMessages().count { it.sender?.userId != me && it.createdAt > readAt }
        }
        /**
         * (The tree's own Sendbird sources set the count the server gave.) Moves the current user's read point so
         * that the latest [value] messages of other users stay unread.
         */
        internal set(value) {
            val me = context.currentUserId
            val others = storedMessages().filter { it.sender?.userId != me }.sortedBy { it.createdAt }
            val readUpTo = if (value >= others.size) 0L else others[others.size - value.coerceAtLeast(0) - 1].createdAt
            synchronized(readTimestamps) { readTimestamps[me] = readUpTo }
        }

    /** The unread message count, under the name the tree's callers use. */
    internal val I: Int
        get() = unreadMessageCount

    /** The other members who are typing now. */
    val typingUsers: List<User>
        get() = synchronized(typingUserIds) { typingUserIds.toList() }
            .filter { it != context.currentUserId }
            .map { channelManager.user(it) }

    val isTyping: Boolean
        get() = typingUsers.isNotEmpty()

    override fun onMessageStored(message: BaseMessage) {
        // Sending a message reads the channel up to it, and ends the sender's typing.
        message.sender?.userId?.let { sender ->
            synchronized(readTimestamps) { readTimestamps[sender] = message.createdAt }
            synchronized(typingUserIds) { typingUserIds.remove(sender) }
            // As the chat service's backend does for a kos chat (one with an admin, the owner): it is answered
            // while the owner wrote the latest message, and waits for the owner after a tenant's.
            val admins = members.filter { it.metaData["role"] == "admin" }.map { it.userId }
            if (admins.isNotEmpty()) storeMetaData(mapOf("owner_has_replied" to (sender in admins).toString()))
        }
    }

    /** Marks every message of the channel read by the current user; the read status changes only with unread ones. */
    fun markAsRead(handler: CompletionHandler?) {
        val error = channelManager.connectionError()
        val changed = error == null && unreadMessageCount > 0
        if (error == null) {
            synchronized(readTimestamps) { readTimestamps[context.currentUserId] = channelManager.nextTimestamp() }
        }
        handler.runOnThreadOption { it.onResult(error) }
        if (changed) channelManager.broadcast { (it as? GroupChannelHandler)?.onReadStatusUpdated(this) }
    }

    /**
     * The members who have read [message]: every member whose read point is at or after it, less its
     * sender and the current user unless [includeAllMembers].
     */
    fun getReadMembers(message: BaseMessage, includeAllMembers: Boolean): List<Member> {
        val reads = synchronized(readTimestamps) { HashMap(readTimestamps) }
        return members.filter { member ->
            (includeAllMembers || (member.userId != message.sender?.userId && member.userId != context.currentUserId)) &&
                (reads[member.userId] ?: 0L) >= message.createdAt
        }
    }

    /** How many members, other than its sender, have not read [message] yet. */
    fun getUnreadMemberCount(message: BaseMessage): Int {
        val reads = synchronized(readTimestamps) { HashMap(readTimestamps) }
        return memberIds().count { id -> id != message.sender?.userId && (reads[id] ?: 0L) < message.createdAt }
    }

    /** Adds [userIds] to the channel's members. */
    fun invite(userIds: List<String>, handler: CompletionHandler?) {
        val error = channelManager.connectionError()
        val invitees = if (error == null) {
            userIds.filter { it.isNotBlank() && memberStateOf(it) == MemberState.NONE }.map { id ->
                setMemberState(id, MemberState.JOINED)
                channelManager.user(id)
            }
        } else emptyList()
        handler.runOnThreadOption { it.onResult(error) }
        if (invitees.isNotEmpty()) {
            val inviter = context.currentUser
            channelManager.broadcast {
                (it as? GroupChannelHandler)?.onUserReceivedInvitation(this, inviter, invitees)
            }
        }
    }

    /** Takes the current user out of the channel's members. */
    fun leave(handler: CompletionHandler?) {
        val error = channelManager.connectionError()
        if (error == null) setMemberState(context.currentUserId, MemberState.NONE)
        handler.runOnThreadOption { it.onResult(error) }
    }

    fun startTyping() = setTyping(true)

    fun endTyping() = setTyping(false)

    private fun setTyping(typing: Boolean) {
        if (channelManager.connectionError() != null) return
        val changed = synchronized(typingUserIds) {
            if (typing) typingUserIds.add(context.currentUserId) else typingUserIds.remove(context.currentUserId)
        }
        if (changed) channelManager.broadcast { (it as? GroupChannelHandler)?.onTypingStatusUpdated(this) }
    }

    companion object {
        /** Creates a group channel of the current user and the users of [params]. */
        @JvmStatic
        fun createChannel(params: GroupChannelCreateParams, handler: GroupChannelCallbackHandler?) {
            val manager = SendbirdChat.channelManager
            val error = manager.connectionError()
            val channel = if (error == null) manager.createGroupChannel(params, manager.context.currentUserOrEmpty()) else null
            handler.runOnThreadOption { it.onResult(channel, error) }
        }

        /** The group channel with [channelUrl], if the current user belongs to it or it is public. */
        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler?) {
            val manager = SendbirdChat.channelManager
            val channel = manager.getGroupChannel(channelUrl)
            val error = manager.connectionError() ?: when {
                channel == null -> SendbirdException("Channel is not found.", SendbirdError.ERR_CHANNEL_NOT_FOUND)
                !channel.isPublic && channel.myMemberState == MemberState.NONE ->
                    SendbirdException("Not a member of the channel.", SendbirdError.ERR_NOT_A_MEMBER)
                else -> null
            }
            val result = if (error == null) channel else null
            handler.runOnThreadOption { it.onResult(result, error) }
        }

        /** A query over the current user's group channels. */
        @JvmStatic
        @JvmOverloads
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams = GroupChannelListQueryParams()): GroupChannelListQuery =
            GroupChannelListQuery(SendbirdChat.channelManager, params)
    }
}
