/*
 * Adapts the message manager's send-success handler to a four-argument function value, passing the
 * channel, message, flag and extra argument through unchanged and in order.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.message.BaseMessage

/** Forwards a successful send to [receiver]. */
class MessageSendSucceededCallback(
    @JvmField val receiver: MessageManagerImpl
) : (BaseChannel, BaseMessage, Boolean, Any?) -> Unit {

    override fun invoke(p0: BaseChannel, p1: BaseMessage, p2: Boolean, p3: Any?) {
        receiver.onSendMessageSucceeded(p0, p1, p2, p3)
    }
}
