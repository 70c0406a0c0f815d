/*
 * Supplies, when invoked, the helper-tagged log prefix for enableSdk().
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class EnableSdkMessage(
  private val helper: ComplianceHelper
) : Function0<String> {
    override fun invoke(): String {
      return "${helper.tag} enableSdk() : "
    }
}
