/*
 * Reads the string IDs in the "deleted" array of a channel event's data, and returns an empty list
 * when they cannot be read.
 */
package unnamed

import com.google.gson.JsonArray
import com.sendbird.android.auth.internal.utils.getJsonArrayOrNull
import com.sendbird.android.auth.internal.utils.toStringList
import com.sendbird.android.internal.channel.ChannelEvent

internal class DeletedMessageIdsProvider(
    private val event: ChannelEvent
) : () -> List<String> {
    override fun invoke(): List<String> {
        // Null when the event has no data or its data has no "deleted" array.
        val arr: JsonArray? = (event.data?.let {
            it.getJsonArrayOrNull("deleted")
        })
        val list: List<String>? = (arr?.let {
            it.toStringList(ArrayList<String>())
        })
        // A null list, from missing data or a missing array, falls through to the empty list.
        if (list != null) {
            return list
        }
        return emptyList<String>()
    }
}
