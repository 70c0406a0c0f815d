/*
 * Builds a log prefix from the handler's c value, then the navigateAction() label.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class ActionHandlerNavigateLog(
    val self: ActionHandler
) : () -> String {

    override operator fun invoke(): String {
        return "${self.c} navigateAction() : "
    }
}
