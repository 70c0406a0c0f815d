/*
 * Lazily builds a handleNonDefaultClickAction() log line holding the redirection handler's tag and
 * the given Uri.
 */
package unnamed

import android.net.Uri
import com.moengage.pushbase.internal.action.RedirectionHandler

class NonDefaultClickActionLog (
    private val redirectionHandler : RedirectionHandler,
    private val uri : Uri
) : () -> String {
    override fun invoke(): String {
        return "${this.redirectionHandler.tag} handleNonDefaultClickAction() : " +
                "Uri: $uri"
    }
}
