/*
 * Runs a given callback against the event dispatcher held by the main object.
 */
package unnamed

import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdChatMain

class EventDispatcherInvoker(val main: SendbirdChatMain): ((EventDispatcher) -> Unit) -> Unit {
    override fun invoke(it: (EventDispatcher) -> Unit) {
        it(main.eventDispatcher)
    }
}
