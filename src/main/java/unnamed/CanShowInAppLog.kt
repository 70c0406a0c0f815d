/*
 * Builds an in-app log line, prefixed with the handler's tag, saying that display conditions
 * failed.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler

class CanShowInAppLog(private val handler: ViewHandler) : () -> String {
    override fun invoke(): String =
      handler.tag + " canShowInApp() : Cannot show in-app, conditions don't satisfy."
}
