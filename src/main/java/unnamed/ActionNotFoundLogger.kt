/*
 * Builds a deferred log message, prefixed with the handler's tag, for when onActionPerformed()
 * finds no suitable action.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

class ActionNotFoundLogger(private val actionHandler: ActionHandler) : Function0<String> {
    override fun invoke(): String =
        "${ActionHandler.`access$getTag$p`(actionHandler)} onActionPerformed() : Did not find a suitable action"
}
