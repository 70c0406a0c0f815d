/*
 * Creates a new message manager on each call. It takes the context from the channel manager and
 * attaches an automatic resender only when that context has auto-resend enabled, passing null
 * otherwise.
 */
package unnamed

import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.message.MessageAutoResender
import com.sendbird.android.internal.message.MessageManagerImpl

class MessageManagerFactory(private val manager: ChannelManager) :
    () -> MessageManagerImpl {
    override fun invoke(): MessageManagerImpl {
        val context = manager.a
        val autoResender = if (context.autoResendEnabled) MessageAutoResender(manager) else null
        return MessageManagerImpl(context, manager, autoResender)
    }
}
