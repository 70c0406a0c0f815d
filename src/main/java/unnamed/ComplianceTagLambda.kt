/*
 * Builds the enableSdk log message prefix from the helper's tag.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class ComplianceTagLambda(private val helper: ComplianceHelper) : () -> String {
  override fun invoke(): String {
    return helper.tag + " enableSdk() : "
  }
}
