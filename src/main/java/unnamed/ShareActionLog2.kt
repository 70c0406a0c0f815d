/*
 * Builds a share-action log line: the handler's tag, then " shareAction() : ", then the action's
 * string form.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.model.actions.Action

class ShareActionLog2(private val handler: ActionHandler, private val action: Action) :
    Function0<String> {
  override fun invoke(): String = buildString {
    LogMessageHelper.appendHandlerTag(handler, this, " shareAction() : ")
    append(action)
  }
}
