/*
 * Builds the log line reporting that logout finished, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.LogoutHandler

class LogoutCompletedMessage(
    private val handler: LogoutHandler,
) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} handleLogout() : Logout process completed."
    }
}
