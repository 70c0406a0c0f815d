/*
 * Returns the handler's c value followed by a fixed trackAction() label.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class TrackActionMessage(private val handler: ActionHandler) : Function0<String> {
    override operator fun invoke(): String = handler.c + " trackAction() : "
}
