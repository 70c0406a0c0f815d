/*
 * Lazily builds the log prefix for trackLogoutEvent from the logout handler's tag.
 */
package unnamed

import com.moengage.core.internal.LogoutHandler

class LogoutHandlerTrackLog(val handler: LogoutHandler) : () -> String {
    override fun invoke(): String {
        return "${this.handler.tag} trackLogoutEvent() : "
    }
}
