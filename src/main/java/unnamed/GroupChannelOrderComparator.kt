/*
 * Orders group channels with the comparison GroupChannel supplies for a list query order.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder

internal class GroupChannelOrderComparator(
    private val order: GroupChannelListQueryOrder
) : Comparator<GroupChannel> {
    override fun compare(left: GroupChannel, right: GroupChannel): Int {
        // The same order object supplies both the order and its channelSortOrder to the
        // comparison.
        return GroupChannel.compareTo(left, right, order, order.channelSortOrder)
    }
}
