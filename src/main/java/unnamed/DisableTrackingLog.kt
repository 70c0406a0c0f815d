/*
 * Lazily builds the log prefix for disableDataTracking(), led by the compliance helper's tag.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class DisableTrackingLog(private val complianceHelper: ComplianceHelper) : Function0<String> {
    override fun invoke(): String {
        return "${complianceHelper.tag} disableDataTracking() : "
    }
}
