/*
 * Pulls the "updated" JSON object out of a channel event's data and turns it into a String-to-Int
 * map.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.toIntMap
import com.sendbird.android.internal.channel.ChannelEvent

import kotlin.jvm.internal.Lambda

class ChannelUpdatedMapProvider(@JvmField val event: ChannelEvent) : Lambda<Map<String, Int>>(0), () -> Map<String, Int> {

    /**
     * Each missing step returns the empty map: data is null, there is no "updated" object, or
     * toIntMap returns null. A present but unconvertible object therefore looks the same to
     * callers as an absent one.
     */
    override fun invoke(): Map<String, Int> {
        val data: JsonObject? = event.data
        if (data != null) {
            val jsonObjectOrNull = data.getJsonObjectOrNull("updated")
            if (jsonObjectOrNull != null) {
                val map = jsonObjectOrNull.toIntMap()
                if (map != null) {
                    return map
                }
            }
        }
        return MapUtils.emptyMap()
    }
}
