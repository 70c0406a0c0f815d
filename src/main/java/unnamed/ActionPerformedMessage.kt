/*
 * Supplies the push action handler's log prefix on demand, as a function that returns the
 * handler's tag followed by "onActionPerformed() : ".
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

class ActionPerformedMessage(private val handler: ActionHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} onActionPerformed() : "
    }
}
