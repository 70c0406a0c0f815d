/*
 * Completes a SubmitCSATHandler at once with the group channel's current conversation and a null
 * error.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.SubmitCSATHandler

class CsatSubmitHandlerLambda(
    private val channel: GroupChannel,
) : (SubmitCSATHandler) -> Unit {
    override fun invoke(handler: SubmitCSATHandler) {
        handler.onResult(channel.conversation, null)
    }
}
