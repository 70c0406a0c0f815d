/*
 * Builds, on demand, a log message for handling a non-default click action, with the action's
 * string form after the handler's tag.
 */
package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler
import com.moengage.pushbase.model.action.NavigationAction

class NonDefaultActionLog(
    private val handler: RedirectionHandler,
    private val action: NavigationAction,
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} handleNonDefaultClickAction() : Action $action"
}
