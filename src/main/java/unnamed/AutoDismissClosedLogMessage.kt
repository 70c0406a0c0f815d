/*
 * Builds a log line, prefixed with the handler's tag, saying an in-app message closed before
 * auto-dismiss.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler

class AutoDismissClosedLogMessage(private val handler: ViewHandler) : () -> String {
    override fun invoke(): String {
        return handler.tag + " getAutoDismissRunnableForCampaign() : InApp was closed  before being dismissed."
    }
}
