package unnamed

import com.sendbird.android.message.BaseMessage

/** Tells whether a message belongs to the same channel as the reference message. */
class ChannelUrlMatcher(private val referenceMessage: BaseMessage) : (BaseMessage) -> Boolean {
    override fun invoke(message: BaseMessage): Boolean {
        // Matches on channel URL only; sender, content and message identity are ignored.
        return message.channelUrl == referenceMessage.channelUrl
    }
}
