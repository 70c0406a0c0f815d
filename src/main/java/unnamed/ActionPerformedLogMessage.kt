/*
 * Builds a lazily evaluated log line joining the push action handler's tag with the performed
 * action's text.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler
import com.moengage.pushbase.model.action.Action

class ActionPerformedLogMessage(private val handler: ActionHandler, private val action: Action) : () -> String {
  override operator fun invoke(): String = handler.tag + " onActionPerformed() : $action"
}
