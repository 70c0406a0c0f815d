/*
 * Function object that forwards a channel, a message, a SendbirdException and an extra value to
 * the i method of the given MessageManagerImpl.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.message.BaseMessage

public class MessageManagerErrorRef(private val receiver: MessageManagerImpl) : (BaseChannel, BaseMessage, SendbirdException, Any?) -> Unit {
  public override fun invoke(channel: BaseChannel, message: BaseMessage, exception: SendbirdException, extra: Any?): Unit {
    receiver.i(channel, message, exception, extra)
  }
}
