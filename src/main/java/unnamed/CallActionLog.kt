/*
 * Builds a log line on demand: the text appendHandlerTag adds for the handler, the callAction()
 * marker, then the action's string form.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.model.actions.Action

internal class CallActionLog(
    private val handler: ActionHandler,
    private val action: Action,
) : () -> String {

    override fun invoke() = buildString {
        appendHandlerTag(handler, this, " callAction() : ")
        append(action)
    }

}
