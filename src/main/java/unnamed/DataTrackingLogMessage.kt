/*
 * Lazily builds the enableDataTracking() log line, prefixed with the compliance helper's tag.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class DataTrackingLogMessage(
  private val complianceHelper: ComplianceHelper
) : () -> String {
  override fun invoke(): String = "${complianceHelper.tag} enableDataTracking() : "
}
