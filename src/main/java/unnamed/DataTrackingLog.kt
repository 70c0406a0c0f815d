/*
 * Lazily builds a log line: the helper's tag followed by the enableDataTracking() label.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class DataTrackingLog(private val helper: ComplianceHelper) : () -> String {
    override fun invoke(): String = buildString {
        helper.apply {
            append(tag)
            append(" enableDataTracking() : ")
        }
    }
}
