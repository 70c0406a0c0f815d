/*
 * Lazily builds the log prefix from the event handler's tag followed by the track-event step name.
 */
package unnamed

import com.moengage.core.internal.data.events.EventHandler

internal class TrackEventLogMessage(
  public final val handler: EventHandler,
) : Function0<String> {
  public override operator fun invoke(): String {
    return EventHandler.`access$getTag$p`(handler) + " trackEvent() : "
  }
}
