/*
 * When invoked, returns the "channel" JSON object that getJsonObjectOrNull finds on readEvent.b,
 * or null if it finds none.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.channel.ChannelEvent

internal class ChannelJsonLambda(private val readEvent: ChannelEvent) : Function0<JsonObject?> {
    override fun invoke(): JsonObject? = readEvent.b.getJsonObjectOrNull("channel")
}
