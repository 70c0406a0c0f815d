/*
 * Builds, on invoke, the data-clearing log prefix: the helper's tag followed by the method label.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class ComplianceClearDataMessage(private val complianceHelper: ComplianceHelper) :
    Function0<String> {
    override fun invoke(): String {
        return complianceHelper.tag + " clearData() : "
    }
}
