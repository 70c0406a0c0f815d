// Stand-in for the Sendbird Chat SDK (not served by any registry): the base of all chat messages.
// The in-process chat store keeps messages as these objects; each one has a JSON form, used to copy
// a message, to serialize it (serialize / buildFromSerializedData) and to rebuild it.
package com.sendbird.android.message

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.utils.arrayField
import com.sendbird.android.internal.utils.intField
import com.sendbird.android.internal.utils.longField
import com.sendbird.android.internal.utils.objectField
import com.sendbird.android.internal.utils.stringField
import com.sendbird.android.internal.utils.stringFieldOrNull
import com.sendbird.android.params.common.MessagePayloadFilter
import com.sendbird.android.poll.Poll
import com.sendbird.android.user.Sender
import com.sendbird.android.user.User

abstract class BaseMessage {
    internal val context: SendbirdContext
    internal val channelManager: ChannelManager

    var messageId: Long = 0L
        internal set
    var requestId: String = ""
        internal set
    var message: String = ""
        internal set
    var createdAt: Long = 0L
        internal set
    var updatedAt: Long = 0L
        internal set
    var channelUrl: String = ""
        internal set
    var channelType: ChannelType = ChannelType.GROUP
        internal set
    var customType: String = ""
        internal set
    var data: String = ""
        internal set
    var sender: Sender? = null
        internal set
    var sendingStatus: SendingStatus = SendingStatus.NONE
        internal set
    internal var errorCode: Int = 0
    var mentionType: MentionType = MentionType.USERS
        internal set
    internal var parentMessageId: Long = 0L

    private val mentionedUserList: MutableList<User> = mutableListOf()
    private val metaArrays: MutableList<MessageMetaArray> = mutableListOf()

    val mentionedUsers: List<User>
        get() = mentionedUserList.toList()

    val allMetaArrays: List<MessageMetaArray>
        get() = synchronized(metaArrays) { metaArrays.map { MessageMetaArray(it.key, it.value) } }

    /** A message built from its JSON form. */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) {
        this.context = context
        this.channelManager = channelManager
        messageId = obj.longField(KEY_MESSAGE_ID)
        requestId = obj.stringField(KEY_REQUEST_ID)
        message = obj.stringField(KEY_MESSAGE)
        createdAt = obj.longField(KEY_CREATED_AT)
        updatedAt = obj.longField(KEY_UPDATED_AT)
        channelUrl = obj.stringField(KEY_CHANNEL_URL)
        channelType = ChannelType.from(obj.stringFieldOrNull(KEY_CHANNEL_TYPE))
        customType = obj.stringField(KEY_CUSTOM_TYPE)
        data = obj.stringField(KEY_DATA)
        sender = obj.objectField(KEY_USER)?.let { Sender(it) }
        sendingStatus = SendingStatus.from(obj.stringFieldOrNull(KEY_SENDING_STATUS))
        errorCode = obj.intField(KEY_ERROR_CODE)
        mentionType = MentionType.from(obj.stringFieldOrNull(KEY_MENTION_TYPE))
        parentMessageId = obj.longField(KEY_PARENT_MESSAGE_ID)
        obj.arrayField(KEY_MENTIONED_USERS)?.forEach { mentionedUserList.add(User(it.asJsonObject)) }
        obj.arrayField(KEY_META_ARRAYS)?.forEach { metaArrays.add(MessageMetaArray.from(it.asJsonObject)) }
    }

    /** A message made on this device, before the store has accepted it. */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        requestId: String,
        createdAt: Long,
        sender: Sender,
        sendingStatus: SendingStatus,
        parentMessage: BaseMessage? = null,
    ) {
        this.context = context
        this.channelManager = channelManager
        this.requestId = requestId
        this.createdAt = createdAt
        this.updatedAt = 0L
        this.channelUrl = channel.url
        this.channelType = channel.channelType
        this.sender = sender
        this.sendingStatus = sendingStatus
        this.parentMessageId = parentMessage?.messageId ?: 0L
    }

    // What the tree's own Sendbird sources (local cache, collections) call on a message; they keep their values
    // here and are not part of the JSON form.
    var notificationMessageStatus: NotificationMessageStatus = NotificationMessageStatus.NONE
        internal set
    var poll: Poll? = null
        internal set
    internal var isReplyToChannel: Boolean = false
    internal var isAutoResendRegistered: Boolean = false
    internal val _sender: Sender?
        get() = sender
    internal var _errorCode: Int
        get() = errorCode
        set(value) {
            errorCode = value
        }

    /** No message is resent automatically here. */
    internal val isAutoResendable: Boolean
        get() = false

    internal fun removeMetaArrayByKey(key: String) {
        synchronized(metaArrays) { metaArrays.removeAll { it.key == key } }
    }

    /** Attaches [poll] when it belongs to this message; true when it did. */
    internal fun applyPoll(poll: Poll): Boolean {
        if (poll.messageId != messageId) return false
        this.poll = poll
        return true
    }

    /** The message this one replies to, once it has been attached with [applyParentMessage]. */
    var parentMessage: BaseMessage? = null
        internal set

    /** Attaches [parentMessage] when it is the one this message replies to. */
    internal fun applyParentMessage(parentMessage: BaseMessage) {
        if (parentMessage.messageId != parentMessageId) return
        this.parentMessage = parentMessage
    }

    /** Reactions are not kept on messages here: nothing changes. */
    internal fun applyReactionEvent(reactionEvent: ReactionEvent): Boolean = false

    /** Thread info is not kept on messages here: nothing changes. */
    internal fun applyThreadInfoUpdateEvent(threadInfoUpdateEvent: ThreadInfoUpdateEvent): Boolean = false

    /** Meta arrays are dropped unless [filter] asks for them. */
    internal fun filterMessagePayload(filter: MessagePayloadFilter?) {
        if (filter != null && !filter.includeMetaArray) clearMetaArrays()
    }

    internal fun summarizedToString(): String =
        "[${javaClass.simpleName}] messageId=$messageId, requestId=$requestId, createdAt=$createdAt, sendingStatus=$sendingStatus"

    internal abstract val messageType: MessageType

    internal fun setMentionedUsers(users: List<User>) {
        mentionedUserList.clear()
        mentionedUserList.addAll(users)
    }

    /** Replaces the values of [key], adding the key when the message has none. */
    internal fun setMetaArray(key: String, values: List<String>) {
        synchronized(metaArrays) {
            val index = metaArrays.indexOfFirst { it.key == key }
            if (index >= 0) metaArrays[index] = MessageMetaArray(key, values) else metaArrays.add(MessageMetaArray(key, values))
        }
    }

    /** Adds [key] with no values, if the message does not have it yet. */
    internal fun addMetaArray(key: String) {
        synchronized(metaArrays) {
            if (metaArrays.none { it.key == key }) metaArrays.add(MessageMetaArray(key))
        }
    }

    internal fun addMetaArrayValues(key: String, values: List<String>) {
        synchronized(metaArrays) {
            metaArrays.firstOrNull { it.key == key }?.addValues(values) ?: metaArrays.add(MessageMetaArray(key, values))
        }
    }

    internal fun clearMetaArrays() {
        synchronized(metaArrays) { metaArrays.clear() }
    }

    internal open fun toJson(): JsonObject = JsonObject().apply {
        addProperty(KEY_TYPE, messageType.value)
        addProperty(KEY_MESSAGE_ID, messageId)
        addProperty(KEY_REQUEST_ID, requestId)
        addProperty(KEY_MESSAGE, message)
        addProperty(KEY_CREATED_AT, createdAt)
        addProperty(KEY_UPDATED_AT, updatedAt)
        addProperty(KEY_CHANNEL_URL, channelUrl)
        addProperty(KEY_CHANNEL_TYPE, channelType.value)
        addProperty(KEY_CUSTOM_TYPE, customType)
        addProperty(KEY_DATA, data)
        sender?.let { add(KEY_USER, it.toJson()) }
        addProperty(KEY_SENDING_STATUS, sendingStatus.value)
        addProperty(KEY_ERROR_CODE, errorCode)
        addProperty(KEY_MENTION_TYPE, mentionType.value)
        addProperty(KEY_PARENT_MESSAGE_ID, parentMessageId)
        add(KEY_MENTIONED_USERS, JsonArray().also { array -> mentionedUserList.forEach { array.add(it.toJson()) } })
        add(KEY_META_ARRAYS, JsonArray().also { array -> allMetaArrays.forEach { array.add(it.toJson()) } })
    }

    /** The message as bytes, to be rebuilt by [buildFromSerializedData]. */
    fun serialize(): ByteArray = toJson().toString().toByteArray(Charsets.UTF_8)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseMessage || other.javaClass != javaClass) return false
        return if (messageId != 0L || other.messageId != 0L) messageId == other.messageId else requestId == other.requestId
    }

    override fun hashCode(): Int = if (messageId != 0L) messageId.hashCode() else requestId.hashCode()

    override fun toString(): String =
        "${javaClass.simpleName}(messageId=$messageId, requestId='$requestId', channelUrl='$channelUrl', " +
            "createdAt=$createdAt, sendingStatus=$sendingStatus)"

    companion object {
        internal const val KEY_TYPE = "type"
        internal const val KEY_MESSAGE_ID = "msg_id"
        internal const val KEY_REQUEST_ID = "req_id"
        internal const val KEY_MESSAGE = "message"
        internal const val KEY_CREATED_AT = "created_at"
        internal const val KEY_UPDATED_AT = "updated_at"
        internal const val KEY_CHANNEL_URL = "channel_url"
        internal const val KEY_CHANNEL_TYPE = "channel_type"
        internal const val KEY_CUSTOM_TYPE = "custom_type"
        internal const val KEY_DATA = "data"
        internal const val KEY_USER = "user"
        internal const val KEY_SENDING_STATUS = "sending_status"
        internal const val KEY_ERROR_CODE = "error_code"
        internal const val KEY_MENTION_TYPE = "mention_type"
        internal const val KEY_PARENT_MESSAGE_ID = "parent_message_id"
        internal const val KEY_MENTIONED_USERS = "mentioned_users"
        internal const val KEY_META_ARRAYS = "sorted_metaarray"

        /** Builds a message of the kind named in [obj]; null for an unknown kind. */
        internal fun fromJson(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject): BaseMessage? =
            when (MessageType.from(obj.stringFieldOrNull(KEY_TYPE))) {
                MessageType.USER_MESSAGE -> UserMessage(context, channelManager, obj)
                MessageType.FILE_MESSAGE -> FileMessage(context, channelManager, obj)
                MessageType.ADMIN_MESSAGE -> AdminMessage(context, channelManager, obj)
                null -> null
            }

        /** A copy of [message] made from its JSON form; null for an unknown kind. */
        @JvmStatic
        internal fun clone(message: BaseMessage?): BaseMessage? =
            message?.let { fromJson(it.context, it.channelManager, it.toJson()) }

        /** Rebuilds a message from [serialize]'s bytes; null when they hold no message. */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseMessage? {
            if (data == null) return null
            return try {
                val obj = JsonParser.parseString(String(data, Charsets.UTF_8)).asJsonObject
                fromJson(SendbirdChat.context, SendbirdChat.channelManager, obj)
            } catch (e: Exception) {
                null
            }
        }
    }
}
