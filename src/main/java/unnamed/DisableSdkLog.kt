/*
 * Joins the compliance helper's tag with the disable-SDK label to form a log prefix.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

class DisableSdkLog(private val helper: ComplianceHelper) : Function0<String> {

    override operator fun invoke(): String {
        return helper.tag + " disableSdk() : "
    }
}
