package unnamed

import com.sendbird.android.internal.network.commands.api.aiagent.GetConversationListRequest

/**
 * Tells whether the request's string field is non-empty.
 */
class ConversationListRequestCheck(
    private val request: GetConversationListRequest
) : () -> Boolean {
    /**
     * True only when the field holds at least one character; an empty string gives false.
     */
    override fun invoke(): Boolean = request.a.isNotEmpty()
}
