// Stand-in for the Sendbird SDK's internal ChannelRefreshedCallback: what a message collection does with its refreshed group channel; tells the collection the channel was updated; only what the tree's sources call.
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail

class ChannelRefreshedCallback(
    private val collection: BaseMessageCollection<*>,
    private val source: CollectionEventSource,
    private val detail: EventDetail,
) : (GroupChannel) -> Unit {
    override fun invoke(channel: GroupChannel) = collection.notifyChannelUpdated(source, detail)
}
