// Stand-in for the Sendbird Chat SDK (not served by any registry): the base of a chat channel. Here a
// channel object is the in-process chat store's own record: it holds the channel's metadata and its
// messages, and sending a message stores it and answers through the callback on the main looper.
package com.sendbird.android.channel

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MessageMetaArray
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.message.query.PreviousMessageListQuery
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.PreviousMessageListQueryParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Sender

abstract class BaseChannel internal constructor(
    internal val context: SendbirdContext,
    internal val channelManager: ChannelManager,
    val url: String,
) {
    var name: String = ""
        internal set
    var coverUrl: String = ""
        internal set
    var data: String = ""
        internal set
    var customType: String = ""
        internal set
    var createdAt: Long = 0L
        internal set

    abstract val channelType: ChannelType

    /** The channel's row id in the local cache; null while it is not stored there (the in-process store keeps no cache). */
    internal var _dbRowId: Long? = null

    /** Whether the local cache keeps this channel / its messages (the in-process store keeps no cache). */
    internal val isChannelCacheSupported: Boolean
        get() = false

    internal val isMessageCacheSupported: Boolean
        get() = false

    /** Whether a message loaded from the local cache joins its sender's row of the user table (the in-process store keeps no cache). */
    internal val shouldSenderJoinUserTable: Boolean
        get() = false

    internal val isOpenChannel: Boolean
        get() = this is OpenChannel

    /** Sets [metaDataMap] in the channel's metadata (as the server had it at [timestamp]). */
    internal fun upsertMetadata(metaDataMap: Map<String, String>, timestamp: Long) {
        synchronized(metaData) { metaData.putAll(metaDataMap) }
        synchronized(metaDataCache) { metaDataCache.putAll(metaDataMap) }
    }

    /** Takes [keys] out of the channel's metadata (deleted on the server at [timestamp]). */
    internal fun onMetaDataDeleted(keys: List<String>, timestamp: Long) {
        synchronized(metaData) { keys.forEach { metaData.remove(it) } }
        synchronized(metaDataCache) { keys.forEach { metaDataCache.remove(it) } }
    }

    /** The channel's kind and url, as the local cache stores it. */
    internal fun serialize(): ByteArray = JsonObject().apply {
        addProperty("channel_type", channelType.value)
        addProperty("channel_url", url)
    }.toString().toByteArray()

    /** The channel's metadata as the store keeps it. */
    private val metaData = LinkedHashMap<String, String>()

    /** The metadata this device has created, updated or fetched. */
    private val metaDataCache = LinkedHashMap<String, String>()

    /** The channel's messages in the order the store accepted them (oldest first). */
    private val messages = mutableListOf<BaseMessage>()

    val cachedMetaData: Map<String, String>
        get() = synchronized(metaDataCache) { LinkedHashMap(metaDataCache) }

    internal fun storedMessages(): List<BaseMessage> = synchronized(messages) { messages.toList() }

    internal fun latestMessage(): BaseMessage? = synchronized(messages) { messages.lastOrNull() }

    private fun storedMessage(message: BaseMessage): BaseMessage? =
        synchronized(messages) { messages.firstOrNull { it.messageId != 0L && it.messageId == message.messageId } }

    /** A copy of a stored message, for handing out (callers may not change the store's own). */
    internal fun copyOf(message: BaseMessage, includeMetaArray: Boolean = true): BaseMessage =
        BaseMessage.fromJson(context, channelManager, message.toJson())!!.also { if (!includeMetaArray) it.clearMetaArrays() }

    /**
     * Stores [pending] as sent by the current user and gives the stored copy to [deliver]; when the
     * session is closed the pending message is marked failed and given with the error.
     */
    private fun <T : BaseMessage> send(pending: T, deliver: (T?, SendbirdException?) -> Unit) {
        val error = channelManager.connectionError()
        if (error != null) {
            @Suppress("UNCHECKED_CAST")
            val failed = BaseMessage.fromJson(context, channelManager, pending.toJson()) as T
            failed.sendingStatus = SendingStatus.FAILED
            failed.errorCode = error.code
            deliver(failed, error)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val sent = BaseMessage.fromJson(context, channelManager, pending.toJson()) as T
        sent.messageId = channelManager.nextMessageId()
        sent.createdAt = channelManager.nextTimestamp()
        sent.sendingStatus = SendingStatus.SUCCEEDED
        synchronized(messages) { messages.add(sent) }
        onMessageStored(sent)
        @Suppress("UNCHECKED_CAST")
        deliver(copyOf(sent) as T, null)
        channelManager.broadcastChannelChanged(this)
    }

    /** Sends a failed [message] again and waits for the store's answer: the sent message, or the error. */
    internal fun resendBaseMessageBlocking(message: BaseMessage): Pair<BaseMessage?, SendbirdException?> {
        val pending = BaseMessage.fromJson(context, channelManager, message.toJson()) ?: return null to null
        pending.messageId = 0L
        pending.sendingStatus = SendingStatus.PENDING
        pending.errorCode = 0
        var result: Pair<BaseMessage?, SendbirdException?> = null to null
        send(pending) { sent, e -> result = sent to e }
        return result
    }

    /** Called when the store has taken a message sent on this device. */
    internal open fun onMessageStored(message: BaseMessage) {}

    /** Server side (PlatformApi): stores [text] as sent by the member [senderId]; the handlers get it as received. */
    internal fun storeMessageFrom(senderId: String, text: String) {
        val message = UserMessage(context, channelManager, this, UserMessageCreateParams(text))
        message.sender = Sender(channelManager.user(senderId))
        message.messageId = channelManager.nextMessageId()
        message.createdAt = channelManager.nextTimestamp()
        message.sendingStatus = SendingStatus.SUCCEEDED
        synchronized(messages) { messages.add(message) }
        onMessageStored(message)
        channelManager.broadcast { it.onMessageReceived(this, copyOf(message)) }
        channelManager.broadcastChannelChanged(this)
    }

    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage {
        val pending = UserMessage(context, channelManager, this, params)
        send(pending) { message, e -> handler.runOnThreadOption { it.onResult(message, e) } }
        return pending
    }

    /** Sends a failed or pending [message] again, under its request id. */
    fun resendMessage(message: UserMessage, handler: UserMessageHandler?): UserMessage {
        val pending = BaseMessage.fromJson(context, channelManager, message.toJson()) as UserMessage
        pending.messageId = 0L
        pending.sendingStatus = SendingStatus.PENDING
        pending.errorCode = 0
        send(pending) { sent, e -> handler.runOnThreadOption { it.onResult(sent, e) } }
        return pending
    }

    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage {
        val pending = FileMessage(context, channelManager, this, params)
        send(pending) { message, e -> handler.runOnThreadOption { it.onResult(message, e) } }
        return pending
    }

    fun createPreviousMessageListQuery(params: PreviousMessageListQueryParams): PreviousMessageListQuery =
        PreviousMessageListQuery(this, params)

    /** Adds the keys of [metaDataMap]; fails, changing nothing, when one of them exists already. */
    fun createMetaData(metaDataMap: Map<String, String>, handler: MetaDataHandler?) {
        val error = channelManager.connectionError() ?: synchronized(metaData) {
            val existing = metaDataMap.keys.filter { metaData.containsKey(it) }
            if (existing.isNotEmpty()) {
                SendbirdInvalidArgumentsException("Metadata keys already exist: $existing")
            } else {
                metaData.putAll(metaDataMap)
                null
            }
        }
        answerMetaData(if (error == null) metaDataMap else null, error, handler)
    }

    /** Sets the keys of [metaDataMap], adding those that do not exist yet. */
    fun updateMetaData(metaDataMap: Map<String, String>, handler: MetaDataHandler?) {
        val error = channelManager.connectionError()
        if (error == null) synchronized(metaData) { metaData.putAll(metaDataMap) }
        answerMetaData(if (error == null) metaDataMap else null, error, handler)
    }

    /** The values of those of [keys] that the channel has. */
    fun getMetaData(keys: List<String>, handler: MetaDataHandler?) {
        val error = channelManager.connectionError()
        val found = if (error == null) synchronized(metaData) { metaData.filterKeys { it in keys } } else null
        answerMetaData(found, error, handler)
    }

    fun getAllMetaData(handler: MetaDataHandler?) {
        val error = channelManager.connectionError()
        val found = if (error == null) synchronized(metaData) { LinkedHashMap(metaData) } else null
        answerMetaData(found, error, handler)
    }

    private fun answerMetaData(result: Map<String, String>?, error: SendbirdException?, handler: MetaDataHandler?) {
        if (result != null) synchronized(metaDataCache) { metaDataCache.putAll(result) }
        val answer = result?.let { LinkedHashMap(it) }
        handler.runOnThreadOption { it.onResult(answer, error) }
    }

    /** Server side (PlatformApi): sets [metaDataMap] in the channel's metadata. */
    internal fun storeMetaData(metaDataMap: Map<String, String>) = synchronized(metaData) { metaData.putAll(metaDataMap) }

    /** The value of [key] in the channel's metadata as the store keeps it (for the channel list filter). */
    internal fun metaDataValue(key: String): String? = synchronized(metaData) { metaData[key] }

    /** Adds [keys] (with no values) to the meta arrays of the stored [message]. */
    fun createMessageMetaArrayKeys(message: BaseMessage, keys: Collection<String>, handler: BaseMessageHandler?) {
        updateStoredMessage(message, handler) { stored -> keys.forEach { stored.addMetaArray(it) } }
    }

    /** Appends the values of [metaArrays] to the stored [message]'s meta arrays, adding missing keys. */
    fun addMessageMetaArrayValues(message: BaseMessage, metaArrays: Collection<MessageMetaArray>, handler: BaseMessageHandler?) {
        updateStoredMessage(message, handler) { stored -> metaArrays.forEach { stored.addMetaArrayValues(it.key, it.value) } }
    }

    private fun updateStoredMessage(message: BaseMessage, handler: BaseMessageHandler?, change: (BaseMessage) -> Unit) {
        val error = channelManager.connectionError()
        if (error != null) {
            handler.runOnThreadOption { it.onResult(null, error) }
            return
        }
        val stored = storedMessage(message)
        if (stored == null) {
            handler.runOnThreadOption {
                it.onResult(null, SendbirdInvalidArgumentsException("The message is not a sent message of this channel."))
            }
            return
        }
        synchronized(messages) {
            change(stored)
            stored.updatedAt = channelManager.nextTimestamp()
        }
        val updated = copyOf(stored)
        handler.runOnThreadOption { it.onResult(updated, null) }
    }

    companion object {
        /** The stored channel that [data] (from [serialize]) names, or null. */
        internal fun createInstanceFromSerializedData(data: ByteArray?): BaseChannel? {
            val obj = data?.let { runCatching { JsonParser.parseString(String(it)).asJsonObject }.getOrNull() } ?: return null
            val url = obj.get("channel_url")?.asString ?: return null
            return if (ChannelType.from(obj.get("channel_type")?.asString) == ChannelType.GROUP) SendbirdChat.channelManager.getGroupChannel(url) else null
        }
    }

    override fun equals(other: Any?): Boolean = other is BaseChannel && other.url == url && other.channelType == channelType

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(url='$url', name='$name')"
}
