/*
 * Builds the log message, prefixed with the handler's tag, saying listeners skip setup because
 * authorization is off.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

internal class AuthorizationDisabledLogMessage(
    private val handler: AuthorizationHandler
) : Function0<String> {

    override fun invoke(): String {
        return "${handler.tag} initialiseListeners(): Authorization is not enabled"
    }
}
