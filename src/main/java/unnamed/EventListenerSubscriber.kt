/*
 * Registers the collection's event listener with whichever EventDispatcher this function is later
 * called with.
 */
package unnamed

import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.collection.BaseCollection

class EventListenerSubscriber(val collection: BaseCollection) : Function1<EventDispatcher, Unit> {
    override fun invoke(dispatcher: EventDispatcher) {
        dispatcher.subscribe(collection.eventListener)
    }
}
