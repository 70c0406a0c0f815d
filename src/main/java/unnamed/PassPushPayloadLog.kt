/*
 * Builds the helper-tagged message prefix for passPushPayload, with nothing after the method name.
 */
package unnamed

import com.moengage.firebase.MoEFireBaseHelper

internal class PassPushPayloadLog(val MoEFireBaseHelper: MoEFireBaseHelper) : Function0<String> {
    override fun invoke(): String {
        return MoEFireBaseHelper.tag + " passPushPayload() : "
    }
}
