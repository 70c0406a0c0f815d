/*
 * Reads the "created" JSON object from a channel event's data and converts it into a string-to-int
 * map.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.toIntMap
import com.sendbird.android.internal.channel.ChannelEvent

class CreatedCountsProvider(private val event: ChannelEvent) : Function0<Map<String, Int>> {
    /**
     * If data is null or getJsonObjectOrNull gives null, the result is an empty map, never null.
     */
    override fun invoke(): Map<String, Int> =
        event.data
            ?.getJsonObjectOrNull("created")
            ?.toIntMap()
            ?: emptyMap()
}
