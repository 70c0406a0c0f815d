/*
 * Builds, on demand, a log prefix of the helper's tag and disableSdk().
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class ComplianceDisableSdkLog(
    private val helper: ComplianceHelper
) : () -> String {
    override fun invoke(): String = "${helper.tag} disableSdk() : "
}
