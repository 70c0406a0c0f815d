/*
 * Builds a log message, prefixed with the helper's tag, saying showInApp stopped because the
 * instance is not initialised.
 */
package unnamed

import com.moengage.inapp.MoEInAppHelper

class InAppNotInitLogLambda(
    private val helper: MoEInAppHelper,
) : () -> String {
    override fun invoke(): String {
        return helper.tag +
            " showInApp() : Instance not initialised, cannot process further"
    }
}
