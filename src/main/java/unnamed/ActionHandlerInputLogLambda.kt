/*
 * Builds a log message prefix from the handler's tag for the userInputAction call.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class ActionHandlerInputLogLambda(private val handler: ActionHandler) : Function0<String> {

    override fun invoke(): String {
        return "${handler.tag} userInputAction() : "
    }
}
