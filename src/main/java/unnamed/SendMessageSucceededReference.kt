/*
 * Adapts MessageManagerImpl.onSendMessageSucceeded to a four-argument function value, passing
 * every argument to the captured receiver in the same order.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.message.BaseMessage

class SendMessageSucceededReference(private val receiver: MessageManagerImpl) : (BaseChannel, BaseMessage, Boolean, Any?) -> Unit {
    override fun invoke(p1: BaseChannel, p2: BaseMessage, p3: Boolean, p4: Any?) {
        receiver.onSendMessageSucceeded(p1, p2, p3, p4)
    }
}
