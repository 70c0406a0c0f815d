/*
 * Delivers a fixed list of feed channels to a callback handler as a successful result, with a null
 * error.
 */
package unnamed

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.handler.FeedChannelsCallbackHandler

internal class FeedChannelsDelivery(
    private val channels: List<FeedChannel>
) : Function1<FeedChannelsCallbackHandler, Unit> {
    override fun invoke(it: FeedChannelsCallbackHandler) {
        it.onResult(this.channels, null)
    }
}
