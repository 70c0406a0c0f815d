/*
 * Passes the event dispatcher of the given SendbirdChatMain to any callback it receives; the
 * dispatcher is read at each call, not at construction.
 */
package unnamed

import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdChatMain

internal class EventDispatcherConsumer(val main: SendbirdChatMain) : ((EventDispatcher) -> Unit) -> Unit {
    override fun invoke(it: (EventDispatcher) -> Unit) {
        it.invoke(main.eventDispatcher)
    }
}
