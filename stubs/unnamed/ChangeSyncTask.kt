// Stand-in for the Sendbird SDK's internal ChangeSyncTask: a message collection's change-log sync (kind 0) or huge-gap check (kind 1); both fetch from the server, which is not reached here, so nothing runs; only what the tree's sources call.
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import java.util.concurrent.Callable

class ChangeSyncTask(
    private val collection: BaseMessageCollection<*>,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() = Unit
}
