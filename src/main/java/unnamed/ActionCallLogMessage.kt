/*
 * Builds a log message, evaluated only when invoked, naming the handler tag, the callAction() step
 * and the action being handled.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler
import com.moengage.pushbase.model.action.Action
import kotlin.jvm.internal.Lambda

class ActionCallLogMessage(
    val handler: ActionHandler, val action: Action
) : Lambda<String>(0), Function0<String> {
    public override fun invoke(): String {
        return "${this.handler.tag} callAction() : Action: ${this.action}"
    }
}
