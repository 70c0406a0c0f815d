/*
 * Builds a lazy log message for trackEvent() that starts with the handler's c value.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class ActionHandlerTrackLogMessage(
    val handler: ActionHandler,
) : () -> String {
    override operator fun invoke(): String {
        return "${handler.c} trackEvent() : "
    }
}
