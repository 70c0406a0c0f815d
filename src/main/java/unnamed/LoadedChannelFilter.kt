/*
 * Predicate that is true only for group channels whose URL is among the repository's loaded
 * channel URLs.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelRepository

public class LoadedChannelFilter(
    private val channelRepository: ChannelRepository
) : (GroupChannel) -> Boolean {
    override fun invoke(channel: GroupChannel): Boolean = channelRepository.loadedChannelUrls.contains(channel.url)
}
