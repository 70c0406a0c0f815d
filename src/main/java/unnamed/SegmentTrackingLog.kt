/*
 * Builds the trackSegmentId log-message prefix from the segment tracking handler's tag.
 */
package unnamed

import com.moengage.core.internal.integrations.segment.SegmentTrackingHandler

class SegmentTrackingLog(private val handler: SegmentTrackingHandler) : Function0<String> {

    override fun invoke(): String {
        return "${handler.tag} trackSegmentId() : "
    }
}
