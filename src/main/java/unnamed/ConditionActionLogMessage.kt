/*
 * Builds a lazily evaluated log line for an in-app condition action: a helper appends the
 * handler's tag and a fixed label, then the action's text follows.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.model.actions.Action

class ConditionActionLogMessage(private val handler: ActionHandler, private val action: Action) : () -> String {
  override operator fun invoke(): String {
    val builder = StringBuilder()
    GeneralUtils.appendHandlerTag(handler, builder, " conditionAction() : Condition Action: ")
    return builder.append(action).toString()
  }
}
