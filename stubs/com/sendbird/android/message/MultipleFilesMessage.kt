// Stand-in for the Sendbird SDK's internal MultipleFilesMessage: a message that carries several uploaded files; only what the tree's sources call.
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.user.Sender
import java.util.UUID

class MultipleFilesMessage : BaseFileMessage {
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) :
        super(context, channelManager, obj)

    /** The pending message for [params], sent by the current user. */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: MultipleFilesMessageCreateParams,
    ) : super(
        context, channelManager, channel, UUID.randomUUID().toString(), System.currentTimeMillis(),
        Sender(context.currentUserOrEmpty()), SendingStatus.PENDING,
    )

    /** A pending copy of [message] for [targetChannel], sent by the current user. */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        targetChannel: BaseChannel,
        message: MultipleFilesMessage,
    ) : super(
        context, channelManager, targetChannel, UUID.randomUUID().toString(), System.currentTimeMillis(),
        Sender(context.currentUserOrEmpty()), SendingStatus.PENDING,
    ) {
        customType = message.customType
        data = message.data
    }

    internal override val messageType: MessageType
        get() = MessageType.FILE_MESSAGE

    internal override fun copy(): BaseFileMessage = MultipleFilesMessage(context, channelManager, toJson())
}
