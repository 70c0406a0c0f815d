/*
 * Supplies log text for handleLogout: only the handler's tag and method name.
 */
package unnamed

import com.moengage.core.internal.LogoutHandler

class LogoutHandlerLogMessage(private val handler: LogoutHandler) : () -> String {

    override fun invoke(): String {
        return "${handler.tag} handleLogout() : "
    }
}
