/*
 * Wraps a group channel as a callback that tells the handler it is invoked with that the
 * conversation on that channel was handed off.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.BaseInternalChannelHandler

internal class ConversationHandedOffLambda(private val channel: GroupChannel) : (BaseInternalChannelHandler) -> Unit {
  override fun invoke(handler: BaseInternalChannelHandler) {
    handler.onConversationHandedOff(channel)
  }
}
