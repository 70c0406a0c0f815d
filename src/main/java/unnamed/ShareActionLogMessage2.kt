/*
 * Builds, on each call, a shareAction() log line with the handler's tag and the action's string
 * form.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler
import com.moengage.pushbase.model.action.Action

internal class ShareActionLogMessage2(private val handler: ActionHandler, private val action: Action) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} shareAction() : Action: $action"
    }
}
