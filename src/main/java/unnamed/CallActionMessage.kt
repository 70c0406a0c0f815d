/*
 * Builds a log message that starts with the handler's tag and says the action is not a call.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

class CallActionMessage(
    private val handler: ActionHandler
) : Function0<String> {
    override fun invoke(): String {
        return handler.tag + " callAction() : Not a call action."
    }
}
