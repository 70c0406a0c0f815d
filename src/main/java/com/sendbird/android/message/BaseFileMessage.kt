/*
 * Sealed base for file messages that only forwards its constructors to BaseMessage. One
 * constructor builds from a JSON object, one from the channel, request id, creation time, sender
 * and sending status, and one also takes a parent message. Subclasses must provide an internal
 * copy that returns a BaseFileMessage.
 */
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.user.Sender

public sealed class BaseFileMessage : BaseMessage {
    constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : super(context, channelManager, obj)

    constructor(
        context: SendbirdContext, channelManager: ChannelManager,
        channel: BaseChannel, requestId: String, createdAt: Long,
        sender: Sender, sendingStatus: SendingStatus,
    ) : super(context, channelManager, channel, requestId, createdAt, sender, sendingStatus)
    /**
     * Used when the message has a parent; it passes every other argument to BaseMessage unchanged
     * along with it.
     */
    constructor(
        context: SendbirdContext, channelManager: ChannelManager,
        channel: BaseChannel, requestId: String, createdAt: Long,
        sender: Sender, sendingStatus: SendingStatus, parentMessage: BaseMessage,
    ) : super(
        context = context,
        channelManager = channelManager,
        channel = channel,
        requestId = requestId,
        createdAt = createdAt,
        sender = sender,
        sendingStatus = sendingStatus,
        parentMessage = parentMessage,
    )

    /**
     * Because the class is sealed, the subclasses that implement this must be declared in the same
     * package and module.
     */
    internal abstract fun copy(): BaseFileMessage
}
