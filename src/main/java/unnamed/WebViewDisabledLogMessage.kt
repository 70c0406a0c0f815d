/*
 * Builds the log message, prefixed with the handler's tag, saying a non-default click found web
 * view disabled.
 */
package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler

internal class WebViewDisabledLogMessage(
    private val handler: RedirectionHandler
) : Function0<String> {

    override fun invoke(): String {
        return "${handler.tag} handleNonDefaultClickAction() : Web View Disabled"
    }
}
