/*
 * Builds, when invoked, a customAction() log line from the handler's tag and the action's string
 * form.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler
import com.moengage.pushbase.model.action.Action

class ActionCustomLog(val handler: ActionHandler, val action: Action) : () -> String {
    override fun invoke(): String = handler.tag + " customAction() : Action: $action"
}
