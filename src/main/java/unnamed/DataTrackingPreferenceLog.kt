/*
 * Builds the log prefix for a data-tracking preference change, starting with the helper's tag.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class DataTrackingPreferenceLog(
  private val helper: ComplianceHelper,
) : Function0<String> {
  override fun invoke(): String {
    val tag = helper.tag
    return "$tag notifyDataTrackingPreferenceChange() : "
  }
}
