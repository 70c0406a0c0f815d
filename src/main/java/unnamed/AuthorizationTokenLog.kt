/*
 * Lazily builds the log line saying getToken() ran while authorization is not enabled.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class AuthorizationTokenLog(private val authorizationHandler: AuthorizationHandler) : () -> String {
    override fun invoke(): String {
        return "${authorizationHandler.tag} getToken(): Authorization is not enabled"
    }
}
