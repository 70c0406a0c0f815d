/*
 * Fetches a conversation list query's next page with a blocking call on the caller's thread and
 * reports the result or the SendbirdException to the optional handler through runOnThreadOption.
 * The query's loading flag is cleared on both outcomes.
 */
package unnamed

import com.sendbird.android.channel.query.ConversationListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConversationListHandler
import com.sendbird.android.internal.utils.runOnThreadOption

public class ConversationListLoader(
    private val query: ConversationListQuery,
    private val handler: ConversationListHandler?,
) : () -> Unit {
    public override fun invoke() {
        load()
    }

    private fun load() {
        val result = try {
            query.nextBlocking().also {
                query.loading = false
            }
        } catch (e: SendbirdException) {
            // The flag is cleared here as well, so it does not stay set after a failed fetch.
            query.loading = false

            runOnThreadOption(
                handler,
                SendbirdConversationListErrorCallback(
                    value = e
                )
            )

            // The early return keeps the success callback from also running after an error.
            return
        }

        runOnThreadOption(
            handler,
            ConversationListResultLambda(
                items = result
            )
        )
    }
}
