/*
 * Builds the tag-prefixed log message for the segment handler's trackUserAttribute step.
 */
package unnamed

import com.moengage.core.internal.integrations.segment.SegmentTrackingHandler

class TrackAttributeMessage(private val handler: SegmentTrackingHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} trackUserAttribute() : "
    }
}
