/*
 * Builds the trackEvent log prefix from the handler's tag, only when invoked.
 */
package unnamed

import com.moengage.core.internal.integrations.segment.SegmentTrackingHandler

class SegmentTrackEventLog(private val handler: SegmentTrackingHandler): Function0<String> {
    override fun invoke(): String = "${handler.tag} trackEvent() : "
}
