/*
 * Given a GroupChannelHandler, calls its onReadStatusUpdated with the channel captured at
 * construction.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

class GroupChannelReadStatusBroadcast2(val channel: GroupChannel): (GroupChannelHandler) -> Unit {
  override fun invoke(handler: GroupChannelHandler) {
    handler.onReadStatusUpdated(channel)
  }

}
