/*
 * Forwards each Sendbird command event to a collection's handler, then signals completion.
 */
package unnamed

import com.sendbird.android.auth.eventdispatcher.EventListener
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.collection.BaseCollection

public class CollectionEventListener(
    val collection: BaseCollection
) : EventListener {
    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        collection.handleCommand(command)
        // Completion is signalled only after handleCommand returns; if it throws, the handler is
        // not called.
        completionHandler.invoke()
    }
}
