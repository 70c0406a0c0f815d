/*
 * Supplies, when invoked, the event data's "deleted" array as strings; if the data or the array is
 * null, it returns an empty list.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.getJsonArrayOrNull
import com.sendbird.android.auth.internal.utils.toStringList
import com.sendbird.android.internal.channel.ChannelEvent

internal class DeletedMessageIdsProvider2(
    private val event: ChannelEvent
) : () -> List<String> {
    override fun invoke() = event.data?.getJsonArrayOrNull("deleted")?.toStringList(ArrayList()).orEmpty()
}
