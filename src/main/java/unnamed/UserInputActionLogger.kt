/*
 * Builds, on demand, a log line from the handler's tag and then the action's string form.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.model.actions.Action

class UserInputActionLogger(
    private val handler: ActionHandler,
    private val action: Action,
) : () -> String {
    override fun invoke(): String = buildString {
        append(handler.tag)
        append(" userInputAction() : User input action: ")
        append(action)
    }
}
