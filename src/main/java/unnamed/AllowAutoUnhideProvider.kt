/*
 * Reads the allow_auto_unhide boolean from a channel event's data; returns null when the event has
 * no data.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.getBooleanOrNull
import com.sendbird.android.internal.channel.ChannelEvent

internal class AllowAutoUnhideProvider(
    private val event: ChannelEvent
): () -> Boolean? {
    override fun invoke(): Boolean? {
        val data = event.data
        return if (data != null) data.getBooleanOrNull("allow_auto_unhide") else null
    }
}
