// Stand-in for the Sendbird SDK's internal OffsetChangeCallback: what a message collection does when its group channel's message offset moved; the cached messages live in no database here, so nothing is dropped; only what the tree's sources call.
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection

class OffsetChangeCallback(private val collection: BaseMessageCollection<*>) : (GroupChannel) -> Unit {
    override fun invoke(channel: GroupChannel) = Unit
}
