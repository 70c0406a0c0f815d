/*
 * Supplies the HTML in-app creation failure message, prefixed with the view handler's tag, only
 * when invoked.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler

class InAppHtmlFailureLog(
    private val handler: ViewHandler,
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} addInAppToViewHierarchy() : HTML InApp Creation failed."
}
