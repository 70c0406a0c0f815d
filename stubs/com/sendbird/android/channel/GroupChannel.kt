// Stand-in for the Sendbird Chat SDK (not served by any registry): a group channel of the in-process
// chat store, with its members, their read and typing state, and the store's calls to create, get
// and list group channels. Answers come through the callbacks on the main looper.
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.query.GroupChannelListQuery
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

    /** The latest message of the channel, or null for a channel with none. */
    val lastMessage: BaseMessage?
        get() = latestMessage()?.let { copyOf(it) }

    /** Messages of other users that the current user has not read yet. */
    val unreadMessageCount: Int
        get() {
            val me = context.currentUserId
            val readAt = synchronized(readTimestamps) { readTimestamps[me] ?: 0L }
            return storedMessages().count { it.sender?.userId != me && it.createdAt > readAt }
        }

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
