/*
 * Builds the clear-data log message on demand, prefixed with the helper's tag.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class ComplianceClearDataLog(
  public val helper: ComplianceHelper,
) : () -> String {
    override fun invoke(): String {
        return helper.tag + " clearData() : "
    }
}
