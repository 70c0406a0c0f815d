/*
 * Builds a log message prefix from the helper's tag followed by passPushPayload().
 */
package unnamed

import com.moengage.firebase.MoEFireBaseHelper

class PassPushPayloadLogMessage(private val helper: MoEFireBaseHelper) : () -> String {
    override fun invoke(): String {
        return helper.tag + " passPushPayload() : "
    }
}
