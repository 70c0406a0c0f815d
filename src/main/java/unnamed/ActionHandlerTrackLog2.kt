/*
 * Builds a log message for trackUserAttribute(), prefixed with the handler's c value.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class ActionHandlerTrackLog2(
    private val handler: ActionHandler
) : Function0<String> {

    override fun invoke(): String = handler.c + " trackUserAttribute() : "
}
