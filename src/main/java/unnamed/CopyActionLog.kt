/*
 * Lazily builds a copy-action log line by appending the handler's tag and the copyAction() label
 * through a helper, then the action's string form.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.model.actions.Action

class CopyActionLog(private val actionHandler: ActionHandler, private val action: Action) : Function0<String> {
    override fun invoke(): String {
        val sb = java.lang.StringBuilder()
        GeneralUtils.appendHandlerTag(actionHandler, sb, " copyAction() : ")
        sb.append(action)
        return sb.toString()
    }
}
