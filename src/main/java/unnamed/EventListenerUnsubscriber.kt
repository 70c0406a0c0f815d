/*
 * Removes the captured collection's event listener from the given dispatcher, reading that
 * listener at the time of the call.
 */
package unnamed

import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.collection.BaseCollection
import kotlin.jvm.internal.Lambda

class EventListenerUnsubscriber(
    val collection: BaseCollection
) : Lambda<Unit>(1), (EventDispatcher) -> Unit {
    override fun invoke(dispatcher: EventDispatcher) {
        dispatcher.unsubscribe(collection.eventListener)
    }
}
