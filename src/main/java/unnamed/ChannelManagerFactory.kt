/*
 * Creates a new ChannelManager on each call, reading the chat main's context, its request queue,
 * the database and the stats collector manager at call time.
 */
package unnamed

import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdChatMain

internal class ChannelManagerFactory(
    private val chatMain: SendbirdChatMain,
) : () -> ChannelManager {
    override fun invoke(): ChannelManager {
        return ChannelManager(
            chatMain.context,
            chatMain.context.requestQueue,
            chatMain.db,
            chatMain.statsCollectorManager,
        )
    }
}
