/*
 * Tells the given channel data source listener, through its callback, that the captured channel's
 * message collection last-accessed time changed.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.caching.ChannelDataSourceListener

public class MessageCollectionAccessBroadcast(
  public val channel: BaseChannel,
) : (ChannelDataSourceListener) -> Unit {
  override fun invoke(listener: ChannelDataSourceListener) {
    listener.onMessageCollectionLastAccessedAtUpdated(channel)
  }
}
