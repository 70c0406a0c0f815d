package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelRepository

/**
 * Case 2 moved out of SortComparator.kt, verbatim: it is the group channel order of the Sendbird SDK's
 * ChannelRepository (its channel list params' order), a class the tree does not hold, and no app or
 * in-tree SDK code constructs it. This file stays out of the build.
 */
class SortComparatorSdkInternals(private val target: Any, private val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        when (kind) {
            2 -> {
                val repository = target as ChannelRepository
                val first = o1 as GroupChannel
                val second = o2 as GroupChannel
                // Ordering follows the repository's current channel order setting.
                return GroupChannel.compareTo(first, second, repository.d.order, repository.d.order.channelSortOrder)
            }
            else -> throw IllegalArgumentException("SortComparator kind $kind is not among the cases moved here")
        }
    }
}
