/*
 * Completes a MarkConversationAsHandoffHandler right away with the group channel's current
 * conversation and a null error.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.MarkConversationAsHandoffHandler

class HandoffConversationLambda(
    private val channel: GroupChannel,
) : (MarkConversationAsHandoffHandler) -> Unit {
    override fun invoke(handler: MarkConversationAsHandoffHandler) {
        handler.onResult(channel.conversation, null)
    }
}
