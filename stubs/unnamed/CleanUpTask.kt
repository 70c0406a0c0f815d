// Stand-in for the Sendbird SDK's internal CleanUpTask: the local-cache clean-up a disposed message collection leaves behind; there is no message database here, so nothing runs; only what the tree's sources call.
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import java.util.concurrent.Callable

class CleanUpTask(
    private val collection: BaseMessageCollection<*>,
    private val hasBeenInitialized: Boolean,
) : Callable<Unit> {
    override fun call() = Unit
}
