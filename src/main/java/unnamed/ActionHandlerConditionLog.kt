/*
 * Lazily builds a string from the handler's c value followed by the conditionAction() label.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class ActionHandlerConditionLog(private val handler: ActionHandler) : Function0<String> {
    override operator fun invoke(): String {
        return this.handler.c + " conditionAction() : "
    }
}
