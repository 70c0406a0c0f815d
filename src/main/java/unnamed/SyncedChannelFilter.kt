/*
 * Tests whether a group channel's URL is among the URLs the sync manager has recorded as synced
 * for one list order.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.internal.channel.ChannelSyncManagerImpl

internal class SyncedChannelFilter(
    private val syncManager: ChannelSyncManagerImpl,
    private val order: GroupChannelListQueryOrder,
) : (GroupChannel) -> Boolean {
    override fun invoke(channel: GroupChannel): Boolean {
        // An order with no recorded URL set yields false instead of throwing.
        return syncManager.syncedChannelUrls[order]?.contains(channel.url) ?: false
    }
}
