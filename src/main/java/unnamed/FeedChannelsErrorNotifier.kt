/*
 * Reports a failure to a feed channels callback handler, passing a null result together with the
 * stored exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FeedChannelsCallbackHandler

class FeedChannelsErrorNotifier(
    private val exception: SendbirdException
) : (FeedChannelsCallbackHandler) -> Unit {
    override fun invoke(handler: FeedChannelsCallbackHandler) = handler.onResult(null, exception)
}
