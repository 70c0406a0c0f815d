/*
 * Builds the log text for a skipped trackEvent call: the handler's tag followed by the reason,
 * that the SDK or storage and network are disabled.
 */
package unnamed

import com.moengage.core.internal.data.events.EventHandler

class TrackEventDisabledLogger(private val handler: EventHandler) : () -> String {

    override fun invoke(): String {
        return "${handler.tag} trackEvent() : Sdk disabled or Storage and Network calls are disabled"
    }
}
