/*
 * Builds, on demand, a log message holding the handler's tag and the remind-later action being
 * handled.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler
import com.moengage.pushbase.model.action.Action

class RemindLaterLambda(private val handler: ActionHandler, private val action: Action) : Function0<String> {
    override fun invoke(): String = "${handler.tag} remindLaterAction() : Remind Later action: $action"
}
