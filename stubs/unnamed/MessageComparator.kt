// Stand-in for the Sendbird SDK's internal MessageComparator: orders a message collection's messages by creation time, newest first when its params are reversed; only what the tree's sources call.
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.message.BaseMessage

class MessageComparator(
    private val collection: BaseMessageCollection<*>,
    private val kind: Int,
) : Comparator<BaseMessage> {
    override fun compare(o1: BaseMessage, o2: BaseMessage): Int {
        val cmp = o1.createdAt.compareTo(o2.createdAt)
        return if (collection.getParams().reverse) -cmp else cmp
    }
}
