/*
 * Supplies the onActionPerformed() log prefix as a lazily called function, led by the action
 * handler's c value.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class ActionPerformedLog(private val actionHandler: ActionHandler) : Function0<String> {
    override fun invoke(): String {
        return "${actionHandler.c} onActionPerformed() : "
    }
}
