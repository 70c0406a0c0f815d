package unnamed

import com.sendbird.android.channel.query.FeedChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class FeedChannelNextPageTask(
    val query: FeedChannelListQuery,
    val handler: FeedChannelsCallbackHandler?
) : () -> Unit {

    override fun invoke() {
        try {
            // The loading flag is cleared on success and on failure alike, so the query is never left in
            // that state.
            val feedChannel = query.nextBlocking().also {
                query.loading = false
            }
            runOnThreadOption(handler, FeedChannelsDelivery(feedChannel))
        } catch (ce: SendbirdException) {
            // Cleared here too before the error reaches the handler.
            query.loading = false
            runOnThreadOption(handler, FeedChannelsErrorNotifier(ce))
        }
    }
}
