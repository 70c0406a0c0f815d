/*
 * Notifies an internal channel handler that the captured message's feedback was updated, one
 * handler per invocation.
 */
package unnamed

import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.message.BaseMessage

class FeedbackUpdateBroadcast(private val message: BaseMessage) : Function1<BaseInternalChannelHandler, Unit> {
    override fun invoke(handler: BaseInternalChannelHandler) = handler.onFeedbackUpdated(message)
}
