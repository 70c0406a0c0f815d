/*
 * Builds a log line on demand for an action being tracked, made of the handler's tag and the
 * action's string form.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler
import com.moengage.pushbase.model.action.Action

class ActionTrackingLogMessage(
  private val actionHandler: ActionHandler,
  private val action: Action
) : Function0<String> {
  public override fun invoke(): String {
    return "${actionHandler.tag} trackAction() : Action: $action"
  }
}
