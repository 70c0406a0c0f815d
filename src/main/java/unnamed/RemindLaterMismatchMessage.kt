/*
 * Supplies, when invoked, a log message prefixed with the handler's tag for an action that is not
 * a remind-later action.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

internal class RemindLaterMismatchMessage(
    private val handler: ActionHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} remindLaterAction() : Not a remind later action"
    }
}
