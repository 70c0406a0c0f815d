/*
 * Tests whether a group channel is in the collection's r, holding r's monitor for the duration of
 * the check.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelCollection

internal class GroupChannelSetContainsPredicate(private val collection: GroupChannelCollection) :
    Function1<GroupChannel, Boolean> {
    override fun invoke(channel: GroupChannel): Boolean {
        return synchronized(collection.r) { collection.r.contains(channel) }
    }
}
