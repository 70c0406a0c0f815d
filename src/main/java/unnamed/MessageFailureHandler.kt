/*
 * Wraps the manager's four-argument failure callback as a function value, forwarding the channel,
 * message, exception and optional extra argument unchanged.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.message.BaseMessage

class MessageFailureHandler(val manager: MessageManagerImpl) : (BaseChannel, BaseMessage, SendbirdException, Any?) -> Unit {
    override fun invoke(channel: BaseChannel, message: BaseMessage, e: SendbirdException, extra: Any?) {
        this.manager.i(channel, message, e, extra)
    }
}
