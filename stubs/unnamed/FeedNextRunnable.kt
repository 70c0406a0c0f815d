// Stand-in for the Sendbird SDK's internal FeedNextRunnable: fetches a feed channel list query's next page on the worker
// thread and hands the page, or the error, to the handler; the query is marked not loading either way; only what the
// tree's sources call.
package unnamed

import com.sendbird.android.channel.query.FeedChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class FeedNextRunnable(
    private val query: FeedChannelListQuery,
    private val handler: FeedChannelsCallbackHandler?,
) : Runnable {
    override fun run() {
        val channels = try {
            query.nextBlocking().also { query.loading = false }
        } catch (e: SendbirdException) {
            query.loading = false
            runOnThreadOption(handler) { it.onResult(null, e) }
            return
        }
        runOnThreadOption(handler) { it.onResult(channels, null) }
    }
}
