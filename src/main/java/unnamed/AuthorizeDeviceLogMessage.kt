/*
 * Builds the log prefix for authorizeDevice() from the handler's tag, and is passed as a Function0
 * so the text is built only when invoked.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class AuthorizeDeviceLogMessage(
    private val handler: AuthorizationHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} authorizeDevice() : "
    }

}
