/*
 * Builds a log line, prefixed with the helper's tag, for when no instance is found.
 */
package unnamed

import com.moengage.inapp.MoEInAppHelper

class SelfHandledInAppLogMessage(
    private val helper: MoEInAppHelper,
) : Function0<String> {
    override fun invoke(): String {
        return "${helper.tag} getSelfHandledInApp() : Instance not found"
    }
}
