/*
 * Function object that returns a group channel's latestMessage, which may be null.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.LatestMessageInfo

internal object GroupChannelLatestMessage : Function1<GroupChannel, LatestMessageInfo?> {
    override fun invoke(it: GroupChannel): LatestMessageInfo? {
        return it.latestMessage;
    }
}
