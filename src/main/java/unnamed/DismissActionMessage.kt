package unnamed

import com.moengage.inapp.internal.ActionHandler

/**
 * Log message for the dismiss action of [ActionHandler].
 */
class DismissActionMessage(
    val actionHandler: ActionHandler
) : () -> String {
    /**
     * @return A [String] of the Log Message.
     */

    override fun invoke(): String {
        // The message ends with a separator so detail text can follow it.
        return actionHandler.c + " dismissAction() : "
    }
}
