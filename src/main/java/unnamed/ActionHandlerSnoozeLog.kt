/*
 * Builds the snooze log message lazily, reading the handler's tag and the action only when the
 * logger invokes it.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler
import com.moengage.pushbase.model.action.Action

class ActionHandlerSnoozeLog(private val handler: ActionHandler, val action: Action) : () -> String {
    override fun invoke(): String {
        return "${this.handler.tag} snoozeAction() : Action: ${this.action}"
    }
}
