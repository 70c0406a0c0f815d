/*
 * Builds, when invoked, a log message from the event handler's tag saying the batch count was
 * reached and events will flush.
 */
package unnamed

import com.moengage.core.internal.data.events.EventHandler

class EventBatchFlushLogger(val eventHandler: EventHandler) : Function0<String> {
  override fun invoke(): String {
    return eventHandler.tag + " trackEvent() : Batch count reached will flush events"
  }
}
