/*
 * Answers a group-channel list request with an empty list and no error, through one shared
 * stateless instance.
 */
package unnamed

import com.sendbird.android.handler.GroupChannelsCallbackHandler

class AIAgentNoNextPageError : (GroupChannelsCallbackHandler) -> Unit {
    override fun invoke(it: GroupChannelsCallbackHandler) {
        it.onResult(emptyList(), null)
    }

    companion object {
        val EMPTY: AIAgentNoNextPageError = AIAgentNoNextPageError()
    }
}
