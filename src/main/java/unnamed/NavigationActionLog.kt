/*
 * Formats, when invoked, a log line with the handler's tag and the navigation action rendered
 * through its toString.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler
import com.moengage.pushbase.model.action.Action

class NavigationActionLog(
    private val handler: ActionHandler,
    private val action: Action
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} navigationAction() : Navigation action $action"
    }
}
