/*
 * Lazily builds the success log message for device authorization, prefixed by the handler's tag.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class AuthorizationSuccessLogger(private val handler: AuthorizationHandler) : () -> String {
    override fun invoke(): String = "${handler.tag} authorizeDevice(): Success "
}
