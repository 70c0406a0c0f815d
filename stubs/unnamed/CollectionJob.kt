// Stand-in for the Sendbird SDK's internal CollectionJob: a message collection's worker job on a pending reply (kind 1) or the removal of all failed messages (kind 2); no message is kept in a database here: there is no parent to load, and there are no failed messages to remove, so the removal completes at once; only what the tree's sources call.
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Callable

class CollectionJob(
    private val kind: Int,
    private val collection: BaseMessageCollection<*>,
    private val argument: Any?,
) : Callable<Unit> {
    override fun call() {
        if (kind == 2) {
            runOnThreadOption(argument as? CompletionHandler) { it.onResult(null) }
        }
    }
}
