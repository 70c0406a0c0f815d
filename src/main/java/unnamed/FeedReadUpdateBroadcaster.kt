/*
 * Forwards one channel's last-read timestamp to each feed channel handler it is invoked with,
 * through onMyLastReadUpdated.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.InternalFeedChannelHandler

class FeedReadUpdateBroadcaster(val channel: BaseChannel, val timestamp: Long) : (InternalFeedChannelHandler) -> Unit {
   public override operator fun invoke(callback: InternalFeedChannelHandler) {
      callback.onMyLastReadUpdated(this.channel, this.timestamp);
   }
}
