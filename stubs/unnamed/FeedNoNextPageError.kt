// Stand-in for the Sendbird SDK's internal FeedNoNextPageError: answers FeedChannelListQuery.next() when there is no next page; only what the tree's sources call.
package unnamed

import com.sendbird.android.handler.FeedChannelsCallbackHandler

/** An empty page with no error. */
object FeedNoNextPageError : (FeedChannelsCallbackHandler) -> Unit {
    override fun invoke(handler: FeedChannelsCallbackHandler) {
        handler.onResult(emptyList(), null)
    }
}
