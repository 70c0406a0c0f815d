// Stand-in for the Sendbird SDK's internal CollectionTask: a message collection's worker task (kind 2: set-up, 3: initialize, 4: remove failed messages, 5: mute check); the initialize and mute check fetch from the server, which is not reached here, so they fail or do nothing; there are no failed messages to remove; only what the tree's sources call.
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Callable

class CollectionTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        when (kind) {
            3 -> runOnThreadOption(second as? MessageCollectionInitHandler) {
                it.onApiResult(null, SendbirdException("The server is not reached."))
            }
            4 -> runOnThreadOption(third as? RemoveFailedMessagesHandler) { it.onResult(emptyList(), null) }
        }
    }
}
