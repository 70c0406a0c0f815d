/*
 * True only when the channel's last message-collection access time is positive; zero gives false.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel

public class ChannelHasCachedMessages(public val channel: BaseChannel) : () -> Boolean {

    public override operator fun invoke(): Boolean = channel.messageCollectionLastAccessedAt > 0L
}
