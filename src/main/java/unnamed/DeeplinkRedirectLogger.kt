/*
 * Builds a lazily evaluated log message naming the given handler's tag and the deeplink inflation
 * step.
 */
package unnamed

import com.moengage.pushbase.internal.action.RedirectionHandler

internal class DeeplinkRedirectLogger(
    private val handler: RedirectionHandler,
) : () -> String {

    override fun invoke(): String {
        return "${handler.tag} onHandleRedirection() : Will inflate deeplink"
    }
}
