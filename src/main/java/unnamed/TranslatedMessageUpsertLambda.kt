/*
 * Tells an internal channel handler that the captured user message was upserted locally with the
 * TRANSLATED type, leaving the first argument of the result null.
 */
package unnamed

import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.message.UserMessage

class TranslatedMessageUpsertLambda(val message: UserMessage) :
    (BaseInternalChannelHandler) -> Unit {
    override fun invoke(broadcastInternal: BaseInternalChannelHandler) {
        broadcastInternal.onLocalMessageUpserted(
            MessageUpsertResult(
                null,
                message,
                MessageUpsertResult.UpsertType.TRANSLATED,
            ),
        )
    }
}
