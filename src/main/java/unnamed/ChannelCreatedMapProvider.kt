/*
 * Reads the "created" JSON object from a channel event's data and returns it as a string map,
 * built only when the function is invoked. Each missing step falls back to an empty map, so
 * callers always get a non-null map.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.toStringMap
import com.sendbird.android.internal.channel.ChannelEvent

class `ChannelCreatedMapProvider`(
    val event: ChannelEvent,
) : () -> Map<String, String> {
    public override fun invoke(): Map<String, String> {
        val cmdData = event.data
        return run {
            val key = "created"
            // Three cases give emptyMap(): the event has no data, the data has no "created"
            // object, or toStringMap() returns null.
            val createdFields = when {
                cmdData != null -> {
                    val jsonObjectOrNull = cmdData.getJsonObjectOrNull(key)
                    when {
                        jsonObjectOrNull != null -> {
                            val stringMapOrNull = jsonObjectOrNull.toStringMap()
                            when {
                                stringMapOrNull != null -> stringMapOrNull
                                else -> emptyMap()
                            }
                        }

                        else -> emptyMap()
                    }
                }

                else -> emptyMap()
            }
            createdFields
        }
    }
}
