/*
 * Runs a given block against the chat main object's event dispatcher and returns nothing itself.
 */
package unnamed

import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdChatMain

class EventDispatcherLambda(private val main: SendbirdChatMain) : (((EventDispatcher) -> Unit) -> Unit) {
    override fun invoke(block: (EventDispatcher) -> Unit): Unit = block(main.eventDispatcher)
}
