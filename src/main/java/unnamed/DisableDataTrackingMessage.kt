/*
 * Lazily builds the disableDataTracking log prefix from the compliance helper's tag.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class DisableDataTrackingMessage(private val helper: ComplianceHelper) : Function0<String> {
    override fun invoke(): String = "${helper.tag} disableDataTracking() : "
}
