/*
 * Factory that hands the same EventListener instance to every OkHttp call.
 */
package unnamed

import okhttp3.Call
import okhttp3.EventListener

class EventListenerFactory(private val listener: EventListener) : EventListener.Factory {
    override fun create(call: Call): EventListener = listener
}
