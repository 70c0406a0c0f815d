// Stand-in for the Sendbird SDK's internal LoadMessagesTask: loads a message collection's next (kind 0) or previous (kind 1) page from the server, which is not reached here: the handler gets a SendbirdException; only what the tree's sources call.
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Callable

class LoadMessagesTask(
    private val collection: BaseMessageCollection<*>,
    private val handler: BaseMessagesHandler?,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        runOnThreadOption(handler) { it.onResult(null, SendbirdException("The server is not reached.")) }
    }
}
