/*
 * Turns each JSON object under the event data's "operators" key into a User; missing data or a
 * missing key yields an empty list.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.channel.ChannelEvent
import com.sendbird.android.user.User

class ChannelOperatorsProvider(
    private val event: ChannelEvent
) : Function0<List<User>> {
    override fun invoke(): List<User> {
        return event.data?.getAsJsonObjectList("operators", emptyList())?.map { jsonObject: JsonObject ->
            User(event.a, jsonObject)
        } ?: emptyList()
    }
}
