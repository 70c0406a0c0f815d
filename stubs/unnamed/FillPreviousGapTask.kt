// Stand-in for the Sendbird SDK's internal FillPreviousGapTask: fills a message collection's gap between two timestamps from the server, which is not reached here, so nothing runs; only what the tree's sources call.
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import java.util.concurrent.Callable

class FillPreviousGapTask(
    private val latestTs: Long,
    private val collection: BaseMessageCollection<*>,
    private val oldestTs: Long,
) : Callable<Unit> {
    override fun call() = Unit
}
