// Stand-in for the Sendbird SDK's internal MessageManagerImpl: the session's message service (here no server is reached and no message is queued for resending); only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.BaseMessage

internal class MessageManagerImpl(
    val context: SendbirdContext,
    val channelManager: ChannelManager,
    val autoResender: MessageAutoResender?,
) : MessageManager {
    /** No message is kept for auto-resend here. */
    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> = emptyList()

    override fun startAutoResender() = Unit

    /** The end of a successful send: nothing more to do here (the send's own handler was told). */
    fun onSendMessageSucceeded(channel: BaseChannel, message: BaseMessage, fromFallbackApi: Boolean, handler: Any?) = Unit
}
