/*
 * Lazily builds the copyAction log prefix from the handler's c value.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class CopyActionLambda(private val handler: ActionHandler) : Function0<String> {
    override fun invoke(): String = "${handler.c} copyAction() : "
}
