/*
 * Builds, on each call, a log line led by the handler's tag saying the action is not a dismiss
 * action.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

internal class DismissActionLogMessage(private val handler: ActionHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} dismissAction() : Not a dismiss action"
    }
}
