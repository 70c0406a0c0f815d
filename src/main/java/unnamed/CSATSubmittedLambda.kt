/*
 * Wraps a group channel as a callback that tells the handler it is invoked with that a CSAT was
 * submitted on that channel.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.BaseInternalChannelHandler

internal class CSATSubmittedLambda(private val channel: GroupChannel) : (BaseInternalChannelHandler) -> Unit {
  override fun invoke(handler: BaseInternalChannelHandler) {
    handler.onCSATSubmitted(channel)
  }
}
