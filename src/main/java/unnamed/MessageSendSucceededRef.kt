/*
 * Wraps MessageManagerImpl.onSendMessageSucceeded as a four-argument function object so it can be
 * passed as a callback. It forwards every argument unchanged.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.message.BaseMessage

class MessageSendSucceededRef(private val manager: MessageManagerImpl) : (BaseChannel, BaseMessage, Boolean, Any?) -> Unit {

    override operator fun invoke(
        channel: BaseChannel,
        message: BaseMessage,
        messageSent: Boolean,
        lastMessage: Any?
    ) = manager.onSendMessageSucceeded(channel, message, messageSent, lastMessage)
}
