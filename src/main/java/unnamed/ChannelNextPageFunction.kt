/*
 * Fetches the next app settings page through the channel manager, passing prev.next in
 * Either.Right; returns null once prev.hasMore is false, which ends paging.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.config.AppSettings

internal class ChannelNextPageFunction(private val channelManager: ChannelManager) : (AppSettings) -> AppSettings? {
    override fun invoke(prev: AppSettings): AppSettings? = if (prev.hasMore) {
        channelManager.requestAppSettings(Either.Right(prev.next))
    } else null
}
