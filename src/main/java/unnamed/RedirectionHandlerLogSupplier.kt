/*
 * Supplies a log prefix made of the redirection handler's tag and the
 * handleNonDefaultClickAction() label.
 */
package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler

class RedirectionHandlerLogSupplier(
    private val handler: RedirectionHandler
) : () -> String {
    override fun invoke(): String {
        return handler.tag.plus(" handleNonDefaultClickAction() : ")
    }
}
