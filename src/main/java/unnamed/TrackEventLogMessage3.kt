/*
 * Formats the Segment track-event log line with the handler tag, the event name and the attributes
 * JSON rendered through toString.
 */
package unnamed

import com.moengage.core.internal.integrations.segment.SegmentTrackingHandler
import org.json.JSONObject

internal class TrackEventLogMessage3(val handler: SegmentTrackingHandler, val eventName: String, val attributes: JSONObject) : Function0<String> {
    override fun invoke(): String = "${handler.tag} trackEvent() : Event name: " +
            "$eventName Attributes: $attributes"
}
