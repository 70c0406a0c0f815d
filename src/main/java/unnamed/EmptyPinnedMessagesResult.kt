/*
 * Completes a pinned-messages request at once with an empty list and no error, so the caller gets
 * a result without any lookup.
 */
package unnamed

import com.sendbird.android.handler.PinnedMessagesHandler

public object EmptyPinnedMessagesResult : (PinnedMessagesHandler) -> Unit {

    override fun invoke(handler: PinnedMessagesHandler) {
        handler.onResult(
            emptyList(),
            null
        )
    }
}
