/*
 * Builds the log message for an event that could not be tracked, combining the handler's tag with
 * the event's name.
 */
package unnamed

import com.moengage.core.internal.data.events.EventHandler
import com.moengage.core.internal.model.Event

public class TrackEventFailureMessage(
    private val handler: EventHandler,
    private val event: Event,
): () -> String {

    override fun invoke(): String {
        val handler = handler
        val TAG = handler.tag
        return "$TAG trackEvent() : Cannot track event ${event.name}"
    }
}
