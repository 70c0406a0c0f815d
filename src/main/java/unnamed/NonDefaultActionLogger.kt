/*
 * Builds the log message for a rejected non-default click action, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler

class NonDefaultActionLogger(private val handler: RedirectionHandler) : () -> String {
    override fun invoke(): String =
        handler.tag + " handleNonDefaultClickAction() : Not a valid action."
}
