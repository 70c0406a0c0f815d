/*
 * Builds the log text for a navigate action only when invoked, so the string work is skipped
 * unless it is called.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.model.actions.Action

public class NavigateActionLog : Function0<String> {
    public constructor(actionHandler: ActionHandler, action: Action) : super() {
        this.actionHandler = actionHandler
        this.action = action
    }

    public val actionHandler: ActionHandler
    public val action: Action

    override fun invoke(): String {
        val sb = StringBuilder()
        // GeneralUtils.appendHandlerTag first fills the builder from the handler and the label,
        // and the action's string form is appended after it.
        GeneralUtils.appendHandlerTag(this.actionHandler, sb, " navigateAction() : ")
        sb.append(action)
        return sb.toString()
    }
}
