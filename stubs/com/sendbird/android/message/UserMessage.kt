// Stand-in for the Sendbird Chat SDK (not served by any registry): a text message, as the in-process
// chat store creates it from UserMessageCreateParams and keeps it.
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Sender
import java.util.UUID

class UserMessage : BaseMessage {
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) :
        super(context, channelManager, obj)

    /** The pending message for [params], sent by the current user. */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: UserMessageCreateParams,
    ) : super(
        context, channelManager, channel, UUID.randomUUID().toString(), System.currentTimeMillis(),
        Sender(context.currentUserOrEmpty()), SendingStatus.PENDING,
    ) {
        message = params.message
        data = params.data.orEmpty()
    }

    /** A pending copy of [message] for [channel], sent by the current user (the tree's MessageFactory makes these). */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        message: UserMessage,
    ) : super(
        context, channelManager, channel, UUID.randomUUID().toString(), System.currentTimeMillis(),
        Sender(context.currentUserOrEmpty()), SendingStatus.PENDING,
    ) {
        this.message = message.message
        data = message.data
        customType = message.customType
    }

    /** The pending scheduled message for [params], sent by the current user. */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: ScheduledUserMessageCreateParams,
    ) : super(
        context, channelManager, channel, UUID.randomUUID().toString(), System.currentTimeMillis(),
        Sender(context.currentUserOrEmpty()), SendingStatus.PENDING,
    )

    internal override val messageType: MessageType
        get() = MessageType.USER_MESSAGE
}

/** A message that the service itself puts into a channel; it has no sender. */
class AdminMessage internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) :
    BaseMessage(context, channelManager, obj) {

    internal override val messageType: MessageType
        get() = MessageType.ADMIN_MESSAGE
}
