/*
 * Tells one channel handler that the given message was updated in the given channel, applied once
 * per handler passed in.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.message.BaseMessage

class MessageUpdatedBroadcast(
  private val channel: BaseChannel,
  private val message: BaseMessage
) : Function1<BaseChannelHandler, Unit> {
  override fun invoke(broadcastHandler: BaseChannelHandler) = broadcastHandler.onMessageUpdated(channel, message)
}
