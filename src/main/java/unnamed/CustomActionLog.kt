/*
 * Produces, on each invoke, a customAction log prefix built from the handler's tag.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class CustomActionLog(private val handler: ActionHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} customAction() : "
    }
}
