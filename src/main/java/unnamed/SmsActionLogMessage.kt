/*
 * Builds log text lazily: appendHandlerTag writes the handler's prefix and the label into the
 * builder, then the action's string form is appended.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.model.actions.Action

class SmsActionLogMessage(
    private val handler: ActionHandler,
    private val action: Action,
) : () -> String {

    override fun invoke(): String {
        val sb = StringBuilder()
        appendHandlerTag(handler, sb, " smsAction() : Sms Action: ")
        return sb.append(action).toString()
    }
}
